package com.a.a.h.b;

import android.graphics.drawable.Drawable;

/**
 * What a load puts its resource into: it keeps the request, follows the lifecycle (d() start,
 * e() stop, f() destroy) and is told when a load starts, fails, is cleared or is ready.
 */
public interface j {
    void a(com.a.a.h.c request);

    com.a.a.h.c c();

    void d();

    void e();

    void f();

    void b(Drawable placeholder);

    void a(Exception e, Drawable errorDrawable);

    void c(Drawable placeholder);

    /**
     * The size may come at once or after a later layout.
     */
    void a(h callback);

    /**
     * The tests pass a null transition.
     */
    void a(Object resource, com.a.a.h.a.e transition);
}
