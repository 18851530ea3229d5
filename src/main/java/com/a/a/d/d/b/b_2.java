package com.a.a.d.d.b;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that may animate: a() tells whether it does, a(int) sets how often it loops.
 */
public abstract class b_2 extends Drawable implements Animatable {

    public abstract boolean a();

    /**
     * Implementations decide how loopCount is read; no bound is set here.
     */
    public abstract void a(int loopCount);
}
