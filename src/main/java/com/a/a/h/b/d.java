/*
 * Image-view target for b_2 resources: each delivered resource may be wrapped to the view's width,
 * is passed to the parent target, remembered, given the loop count and started; d() and e()
 * restart or stop the remembered one.
 */
package com.a.a.h.b;

import android.widget.ImageView;

public class d extends e {
    private com.a.a.d.d.b.b_2 resource;
    private int loopCount;

    public d(ImageView view) {
        this(view, -1);
    }

    public d(ImageView view, int loopCount) {
        super(view);
        this.loopCount = loopCount;
    }

    protected void a(com.a.a.d.d.b.b_2 resource) {
        ((ImageView) a).setImageDrawable(resource);
    }

    public void a(com.a.a.d.d.b.b_2 resource, com.a.a.h.a.e transition) {
        // Only when resource.a() is false: a 300x290 view (ratio 1.034) and a 100x100 drawable
        // (1.0) are both within 0.05 of 1, so it is wrapped at width 300; a zero height gives an
        // infinite or NaN ratio, which fails the test, so nothing is wrapped.
        if (!resource.a()) {
            final float viewRatio = ((float) a.getWidth()) / a.getHeight();
            final float drawableRatio =
                    ((float) resource.getIntrinsicWidth()) / resource.getIntrinsicHeight();
            // Nearly square drawables in nearly square views are wrapped to the view's width
            if (Math.abs(viewRatio - 1f) <= 0.05F
                    && Math.abs(drawableRatio - 1f) <= 0.05F
                    ) {
                resource = new i(resource, a.getWidth());
            }
        }
        super.a(resource, transition);
        this.resource = resource;
        resource.a(loopCount);
        resource.start();
    }

    @Override
    protected void a(Object resource) {
        a((com.a.a.d.d.b.b_2) resource);
    }

    @Override
    public void a(Object resource, com.a.a.h.a.e transition) {
        a((com.a.a.d.d.b.b_2) resource, transition);
    }

    @Override
    public void d() {
        if (resource != null) {
            resource.start();
        }
    }

    @Override
    public void e() {
        if (resource != null) {
            resource.stop();
        }
    }

}
