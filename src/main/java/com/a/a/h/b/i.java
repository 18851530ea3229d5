/*
 * Wraps an animatable drawable so that it reports a square intrinsic size of side by side,
 * whatever the wrapped drawable's own size. Every other call goes straight to the wrapped
 * drawable: drawing, alpha, colour filter, opacity, bounds, starting, stopping, running state and
 * loop count.
 */
package com.a.a.h.b;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * Gives a drawable a square intrinsic size of side by side; drawing and animating go to it.
 */
public class i extends com.a.a.d.d.b.b_2 {
    private final com.a.a.d.d.b.b_2 wrapped;
    private final int side;

    public i(com.a.a.d.d.b.b_2 wrapped, int side) {
        this.wrapped = wrapped;
        this.side = side;
    }

    @Override
    public int getIntrinsicWidth() {
        return side;
    }

    @Override
    public int getIntrinsicHeight() {
        return side;
    }

    @Override
    public boolean a() {
        return wrapped.a();
    }

    @Override
    public void a(int loopCount) {
        wrapped.a(loopCount);
    }

    @Override
    public void start() {
        wrapped.start();
    }

    @Override
    public void stop() {
        wrapped.stop();
    }

    @Override
    public boolean isRunning() {
        return wrapped.isRunning();
    }

    /**
     * Copying the bounds makes the wrapped drawable draw into the wrapper's area; without this it
     * would keep its own bounds.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        wrapped.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }
}
