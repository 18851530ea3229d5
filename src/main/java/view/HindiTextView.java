/*
 * A TextView subclass with no added behaviour whose constructors pass straight to TextView, so it
 * works from code and from XML layouts.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HindiTextView extends TextView {

	public HindiTextView(Context context) {
		super(context);
	}
	public HindiTextView(Context context, AttributeSet attrs) {
	      super(context, attrs);
	    }
	public HindiTextView(Context context, AttributeSet attrs, int defStyle) {
	      super(context, attrs, defStyle);
	    }
}
