// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a full-screen ad that never
// loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	/**
	 * The listener is ignored here; the SDK keeps it and calls it.
	 */
	public void setAdListener(AdListener listener) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
