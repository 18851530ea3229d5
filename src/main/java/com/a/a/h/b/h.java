package com.a.a.h.b;

/**
 * Told a target's size once it is known.
 */
public interface h {
    /**
     * l passes the view's width and height in pixels.
     */
    void a(int width, int height);
}
