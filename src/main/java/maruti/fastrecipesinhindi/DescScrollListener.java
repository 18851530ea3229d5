/*
 * On every scroll, measures the scroll view's content. When the content is taller than
 * scrollThreshold, it shows the sticky title bar and drives the title image offset and two fades
 * from scrollY. Otherwise it resets the small title view and image and hides the bar.
 */
package maruti.fastrecipesinhindi;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import apputil.AppLog;

class DescScrollListener implements
		ViewTreeObserver.OnScrollChangedListener {

	final DescScreen screen;

	DescScrollListener(DescScreen desc) {
		screen = desc;
	}

	public void onScrollChanged() {
		screen.scrollHeight = screen.scrollView.getChildAt(0).getHeight();
		AppLog.debug("DESCScreen_scroll_height", ">> "
				+ screen.scrollHeight);
		if (screen.scrollHeight > screen.scrollThreshold) {
			screen.titleLayout.setVisibility(RelativeLayout.VISIBLE);
			int scrollY = screen.scrollView.getScrollY();
			// The image moves left at twice the scroll distance.
			screen.titleImage.setTranslationX(-scrollY * 2);
			// fade the sticky header in and the title out as the header slides away
			float translationX = screen.titleImage.getTranslationX(),
					slideProgress = DescScreen.clamp(translationX / -300.0f, 0.0f, 1.0f);
			// Example: scrollY 120 gives translation -240 and progress 0.8, so alpha is 0. At
			// scrollY 150 the progress is 1, so the bar is fully shown and the title fully hidden.
			screen.titleLayout.setAlpha(DescScreen.clamp((5.0f * slideProgress) - 4.0f, 0.0f, 1.0f));
			screen.titleView.setAlpha(1.0f - DescScreen.clamp((5.0f * slideProgress) - 4.0f, 0.0f, 1.0f));
		} else {
			screen.smallTitleView.setTranslationY(0);
			screen.smallTitleView.requestLayout();
			screen.smallTitleImage.setScaleX(1);
			screen.smallTitleImage.setScaleY(1);
			screen.smallTitleImage.setAdjustViewBounds(true);
			screen.smallTitleImage.setTranslationX(0);
			screen.smallTitleImage.requestLayout();
			screen.titleLayout.setVisibility(RelativeLayout.GONE);
		}
	}
}
