/*
 * Chooses a view target from the resource class, testing b_2 first, then exactly Bitmap, then any
 * Drawable; any other class throws IllegalArgumentException.
 */
package com.a.a.h.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class f {

    public j a(ImageView view, Class clazz) {
        // Tested first because b_2 is a Drawable and would otherwise fall to c.
        if (com.a.a.d.d.b.b_2.class.isAssignableFrom(clazz)) {
            return new d(view);
        } else if (Bitmap.class.equals(clazz)) {
            return new b_2(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return new c(view);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + clazz
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }

}
