package com.a.a.h.b;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * Gives a drawable a square intrinsic size of side by side; drawing and animating go to it.
 */
public class i extends com.a.a.d.d.b.b_2 {
    private final com.a.a.d.d.b.b_2 a;
    private final int b;

    public i(com.a.a.d.d.b.b_2 wrapped, int side) {
        this.a = wrapped;
        this.b = side;
    }

    @Override
    public int getIntrinsicWidth() {
        return b;
    }

    @Override
    public int getIntrinsicHeight() {
        return b;
    }

    @Override
    public boolean a() {
        return a.a();
    }

    @Override
    public void a(int loopCount) {
        a.a(loopCount);
    }

    @Override
    public void start() {
        a.start();
    }

    @Override
    public void stop() {
        a.stop();
    }

    @Override
    public boolean isRunning() {
        return a.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        a.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        a.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        a.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return a.getOpacity();
    }
}
