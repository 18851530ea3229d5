/*
 * Routes taps on the home screen tiles. The recipe and favorites tiles open IndexScreen with a
 * "from" extra and finish the home screen. The rate and more-apps tiles open store links when a
 * network is available, and otherwise show a toast.
 */
package maruti.fastrecipesinhindi;

import android.content.Intent;
import android.view.View;

import apputil.CommonUtils;
import utils.Constants;

class HomeClickListener implements View.OnClickListener {

	final HomeScreen screen;

	HomeClickListener(HomeScreen screen) {
		this.screen = screen;
	}

	public void onClick(View v) {
		// Every tap plays the fade animation first, even when it only leads to a toast.
		v.startAnimation(screen.fadeAnimation);
		Intent i = new Intent(screen.getActivity(), IndexScreen.class);

		switch (v.getId()) {
		case R.id.home_reipe:
			i.putExtra("from", Constants.FROM_ALL);
			screen.startActivity(i);
			screen.finish();
			break;
		case R.id.home_fav:
			// The favorites list opens only when at least one favorite exists, so IndexScreen
			// never opens on an empty favorites list.
			if (screen.hasFavorites())
				{
				i.putExtra("from", Constants.FROM_FAV);
				screen.startActivity(i);
				screen.finish();
				} 
			else
				CommonUtils.showToast(
						screen.getActivity(),
						screen.getResources().getString(
								R.string.no_fav));

			break;
		case R.id.home_rate:
			// The store link is opened only when a network is reported, otherwise the user gets a
			// no-internet toast.
			if (CommonUtils.isNetworkAvailable(screen.getActivity()))
				CommonUtils
						.openUrl(screen.getActivity(),
								"market://details?id=maruti.fastrecipesinhindi");
			else
				CommonUtils.showToast(
						screen.getActivity(),
						screen.getResources().getString(
								R.string.no_internet));
			break;
		case R.id.home_moreapp:
			if (CommonUtils.isNetworkAvailable(screen.getActivity()))
				CommonUtils.openUrl(screen.getActivity(),
						"market://search?q=pub:Sample+Publisher");
			else
				CommonUtils.showToast(
						screen.getActivity(),
						screen.getResources().getString(
								R.string.no_internet));
			break;
		}
	}
}
