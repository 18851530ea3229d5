package maruti.fastrecipesinhindi;

import android.content.Context;
import android.view.View;

import apputil.CommonUtils;
import apputil.Constants;
import apputil.PrefHelper;

class DescClickListener implements View.OnClickListener {

	final DescScreen desc;

	DescClickListener(DescScreen desc) {
		this.desc = desc;
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.next:
			// In "all" mode currentId doubles as the position, running from 1 to recipeCount.
			if (desc.from.equalsIgnoreCase(Constants.fromAll)) {
				if (desc.currentId < desc.recipeCount) {

					desc.currentId++;
					desc.showRecipe();
					desc.onNext();
				} else {
					desc.onLastReached();
					CommonUtils.showToast(desc.getActivity(),
							desc.getResources()
									.getString(
											R.string.last_recipe));
				}
			} else {
				// In favorites mode favoriteIndex is zero-based into the favorite id list.
				if (desc.favoriteIndex + 1 < desc.recipeCount) {
					desc.favoriteIndex++;
					desc.currentId = desc.getFavoriteIdAt(desc.favoriteIndex);
					desc.showRecipe();
					desc.onNext();
					// The favorite list is reloaded after moving, so a recipe unfavorited here
					// shrinks the count and the index is stepped back by one.
					desc.favoriteIds = desc.database.getFavoriteIds();
					if (desc.recipeCount > desc.favoriteIds.size()) {
						desc.recipeCount = desc.favoriteIds.size();
						desc.favoriteIndex--;
					}
				} else {
					desc.onLastReached();
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.last_recipe));
				}
			}
			break;

		case R.id.prev:
			if (desc.from.equalsIgnoreCase(Constants.fromAll)) {
				if (desc.currentId > 1) {

					desc.currentId--;
					desc.showRecipe();
					desc.onPrevious();
				} else {
					desc.onFirstReached();
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.first_recipe));
				}
			} else {
				if (desc.favoriteIndex > 0) {
					desc.favoriteIndex--;
					desc.currentId = desc.getFavoriteIdAt(desc.favoriteIndex);
					desc.showRecipe();
					desc.onPrevious();
					desc.favoriteIds = desc.database.getFavoriteIds();
					if (desc.recipeCount > desc.favoriteIds.size()) {
						desc.recipeCount = desc.favoriteIds.size();
						desc.favoriteIndex--;
					}
				} else {
					desc.onFirstReached();
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.first_recipe));
				}
			}
			break;

		case R.id.zoomin:
			// Size moves in steps of 2 and stops once it passes 31 going up or 19 going down.
			if (Constants.textSize < 31) {
				Constants.textSize = Constants.textSize + 2;
				desc.applyTextSize();
				desc.onZoomedIn();
				PrefHelper.saveInt(desc.getActivity(), "textsize",
						Constants.textSize);
			} else {
				desc.onMaxZoomReached();
			}
			break;

		case R.id.zoomout:
			if (Constants.textSize > 19) {
				Constants.textSize = Constants.textSize - 2;
				desc.applyTextSize();
				desc.onZoomedOut();
				PrefHelper.saveInt(desc.getActivity(), "textsize",
						Constants.textSize);
			} else {
				desc.onMinZoomReached();
			}
			break;

		case R.id.fav:
			try {
				Recipe r = desc.database.getRecipe(desc.currentId);
				// The stored flag, not the on-screen icon, decides which way the toggle goes.
				if (r.fav == 1) {
					desc.showNotFavorite();
					desc.database.removeFavorite(desc.currentId);
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.remove_from_fav));
					// Only favorites mode needs the flag, since its list may now be out of date.
					if (desc.from.equalsIgnoreCase(Constants.fromFavorites)) {
						desc.favoritesChanged = true;
					}
				} else {
					desc.showFavorite();
					desc.database.addFavorite(desc.currentId);
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.add_to_fav));
					if (desc.from.equalsIgnoreCase(Constants.fromFavorites)) {
						desc.favoritesChanged = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;

		case R.id.share:
			// Shares the title, a blank line, then the body as plain text.
			CommonUtils.shareText(
					(Context) desc.getActivity(),
					desc.titleView.getText().toString() + " \n\n"
							+ desc.descriptionView.getText().toString());
			break;
		}
	}
}
