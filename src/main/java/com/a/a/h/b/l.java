/*
 * Hands a view's size to a callback once. If width and height are both positive, the size is
 * reported at once; otherwise it comes from the bounds of the view's next layout.
 */
package com.a.a.h.b;

import android.view.View;

/**
 * Reports a view's size: at once when it has one, else after its next layout.
 */
public class l {
    private final View view;

    public l(View view) {
        this.view = view;
    }

    public void a(final h callback) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            callback.a(view.getWidth(), view.getHeight());
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener is removed before the callback, so later layouts do not report the
                // size again.
                v.removeOnLayoutChangeListener(this);
                callback.a(right - left, bottom - top);
            }
        });
    }
}
