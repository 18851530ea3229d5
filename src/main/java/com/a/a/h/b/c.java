/*
 * Casts each ready resource to Drawable and sets it as the drawable of a, cast to ImageView.
 */
package com.a.a.h.b;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class c extends e {

    public c(ImageView view) {
        super(view);
    }

    @Override
    protected void a(Object resource) {
        ((ImageView) a).setImageDrawable((Drawable) resource);
    }
}
