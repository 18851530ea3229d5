/*
 * View target that stores its request as the view's tag rather than in a field, so c() on any
 * target over the same view finds it, and c() throws if the tag holds anything else. Size requests
 * go to an l built over the same view.
 */
package com.a.a.h.b;

import android.view.View;

public abstract class k extends a_2 {
    private final l sizeReporter;
    protected final View a;

    public k(View view) {
        if (view == null) {
            throw new NullPointerException("View must not be null!");
        }
        this.a = view;
        this.sizeReporter = new l(view);
    }

    public View a() {
        return a;
    }

    @Override
    public void a(h callback) {
        sizeReporter.a(callback);
    }

    @Override
    public void a(com.a.a.h.c request) {
        a.setTag(request);
    }

    @Override
    public com.a.a.h.c c() {
        Object tag = a.getTag();
        com.a.a.h.c request = null;
        if (tag != null) {
            if (tag instanceof com.a.a.h.c) {
                request = (com.a.a.h.c) tag;
            } else {
                throw new IllegalArgumentException(
                        "You must not call setTag() on a view Glide is targeting");
            }
        }
        return request;
    }

    @Override
    public String toString() {
        return "Target for: " + a;
    }
}
