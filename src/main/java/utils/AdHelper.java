package utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Drives one screen's banner, with the divider above it, and its full-screen ad.
 */
public class AdHelper {

	final Activity activity;
	final AdView adView;
	final LinearLayout dividerLayout;
	InterstitialAd fullScreenAd;

	public AdHelper(Activity activity, AdView adView, LinearLayout dividerLayout) {
		this.activity = activity;
		this.adView = adView;
		this.dividerLayout = dividerLayout;
	}

	/**
	 * Banner and divider always change together, so no divider shows without a banner.
	 */
	public void showAdViews() {
		adView.setVisibility(View.VISIBLE);
		dividerLayout.setVisibility(View.VISIBLE);
	}

	public void hideAdViews() {
		adView.setVisibility(View.GONE);
		dividerLayout.setVisibility(View.GONE);
	}

	public void loadAdView() {
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void loadFullScreenAd() {
		// Each call builds a new ad and drops any earlier one along with its listener.
		fullScreenAd = new InterstitialAd(activity);
		fullScreenAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows the full-screen ad first when one has loaded and opens the screen once it closes;
	 * with none loaded the screen opens at once. Either way this screen finishes.
	 */
	public void startActivityWithAd(final Intent intent) {
		if (fullScreenAd != null && fullScreenAd.isLoaded()) {
			fullScreenAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					open(intent);
				}
			});
			fullScreenAd.show();
		} else {
			open(intent);
		}
	}

	void open(Intent intent) {
		activity.startActivity(intent);
		// Finishing after starting takes this screen off the back stack, so Back on the next
		// screen does not return here.
		activity.finish();
	}

	public void pauseAdView() {
		adView.pause();
	}

	public void resumeAdView() {
		adView.resume();
	}

	public void destroyAdView() {
		adView.destroy();
	}

	public void detachAdView() {
		// The parent is null once the banner is out of a layout, so a second call does nothing.
		ViewGroup parent = (ViewGroup) adView.getParent();
		if (parent != null) {
			parent.removeView(adView);
		}
	}

	// The full-screen ad exists only once loadFullScreenAd has run, which needs a network.
	public void pauseFullScreenAd() {
		if (fullScreenAd != null) {
			fullScreenAd.pause();
		}
	}

	public void resumeFullScreenAd() {
		if (fullScreenAd != null) {
			fullScreenAd.resume();
		}
	}

	public void destroyFullScreenAd() {
		if (fullScreenAd != null) {
			fullScreenAd.destroy();
		}
	}

	public void detachFullScreenAd() {
		if (fullScreenAd != null) {
			// With the listener gone, a later close cannot open a screen from here.
			fullScreenAd.setAdListener(null);
		}
	}
}
