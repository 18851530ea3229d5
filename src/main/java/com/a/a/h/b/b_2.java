/*
 * Casts each ready resource to Bitmap and sets it as the image of a, cast to ImageView.
 */
package com.a.a.h.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e {

    public b_2(ImageView view) {
        super(view);
    }

    @Override
    protected void a(Object resource) {
        ((ImageView) a).setImageBitmap((Bitmap) resource);
    }
}
