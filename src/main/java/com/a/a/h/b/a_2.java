/*
 * Base target that keeps the request passed to a(request) in a field and gives every lifecycle and
 * load callback an empty body, so subclasses override only what they need.
 */
package com.a.a.h.b;

import android.graphics.drawable.Drawable;

public abstract class a_2 implements j {
    private com.a.a.h.c request;

    @Override
    public void a(com.a.a.h.c request) {
        this.request = request;
    }

    @Override
    public com.a.a.h.c c() {
        return request;
    }

    @Override
    public void e() {
    }

    @Override
    public void d() {
    }

    @Override
    public void f() {
    }

    @Override
    public void c(Drawable drawable) {
    }

    @Override
    public void a(Exception e, Drawable drawable) {
    }

    @Override
    public void b(Drawable drawable) {
    }

}
