package com.a.a.h.b;

import android.widget.ImageView;

/**
 * A target that puts each ready resource on its ImageView through a(Object).
 */
public abstract class e extends k {

    public e(ImageView view) {
        super(view);
    }

    protected abstract void a(Object resource);

    /**
     * The transition is ignored, so the resource is set at once, with no animation.
     */
    @Override
    public void a(Object resource, com.a.a.h.a.e transition) {
        a(resource);
    }
}
