/*
 * Robolectric tests for the image targets and for two classes in com.a.a.j. Animated is an
 * animatable drawable of a chosen size that records its loop count and whether it is running, so
 * assertions can see what a target did to it. view() gives an ImageView that is already laid out.
 * The tests check which target f returns for each resource class, when d wraps a drawable in i,
 * how c keeps its request and measures its view, what a_2 keeps, and how com.a.a.j.b_2 holds a
 * read error.
 */
package com.a.a.h.b;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.a.a.j.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageTargetsTest {

    /** An animatable drawable of a given size that records what is done to it. */
    static class Animated extends com.a.a.d.d.b.b_2 {
        final int width, height;
        final boolean animated;
        /**
         * loops keeps the last value given to a(int), and running follows start() and stop(); both
         * are read back by the assertions.
         */
        int loops;
        boolean running;

        Animated(int width, int height, boolean animated) {
            this.width = width;
            this.height = height;
            this.animated = animated;
        }

        @Override public int getIntrinsicWidth() { return width; }
        @Override public int getIntrinsicHeight() { return height; }
        @Override public boolean a() { return animated; }
        @Override public void a(int loopCount) { loops = loopCount; }
        @Override public void start() { running = true; }
        @Override public void stop() { running = false; }
        @Override public boolean isRunning() { return running; }
        @Override public void draw(Canvas canvas) { }
        @Override public void setAlpha(int alpha) { }
        @Override public void setColorFilter(ColorFilter filter) { }
        @Override public int getOpacity() { return PixelFormat.OPAQUE; }
    }

    /**
     * layout() sets the bounds directly, so width and height are positive without a layout pass,
     * and a size check sees them at once.
     */
    static ImageView view(int width, int height) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, width, height);
        return view;
    }

    /**
     * Expects d for the animatable class, b_2 for Bitmap and c for BitmapDrawable, and
     * IllegalArgumentException for String, which is none of these.
     */
    @Test
    public void factoryPicksTheTargetForEachClass() {
        f factory = new f();
        assertEquals(d.class, factory.a(view(1, 1), Animated.class).getClass());
        assertEquals(b_2.class, factory.a(view(1, 1), Bitmap.class).getClass());
        assertEquals(c.class, factory.a(view(1, 1), BitmapDrawable.class).getClass());
        try {
            factory.a(view(1, 1), String.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void drawableTargetWrapsOnlyNearlySquareStillDrawablesInNearlySquareViews() {
        // The 100 by 104 view and the 50 by 51 still drawable each differ by a few pixels. The
        // result is expected inside i and to report width 100, the view's width rather than the
        // drawable's 50.
        ImageView square = view(100, 104);
        new d(square, 3).a(new Animated(50, 51, false), null);
        assertTrue(square.getDrawable() instanceof i);
        assertEquals(100, square.getDrawable().getIntrinsicWidth());

        // A 200 by 100 view is far from square, so the still drawable is expected on the view
        // unwrapped.
        ImageView wide = view(200, 100);
        Animated still = new Animated(50, 50, false);
        new d(wide).a(still, null);
        assertSame(still, wide.getDrawable());

        // The animated drawable is expected unwrapped, with the 3 given to d's constructor as its
        // loop count and already running. e() should stop it and d() restart it.
        Animated animated = new Animated(50, 50, true);
        ImageView squareView = view(100, 100);
        d target = new d(squareView, 3);
        target.a((Object) animated, null);
        assertSame(animated, squareView.getDrawable());
        assertEquals(3, animated.loops);
        assertTrue(animated.running);
        target.e();
        assertFalse(animated.running);
        target.d();
        assertTrue(animated.running);
    }

    /**
     * The view here is never laid out, so its width and height stay 0 until the layout call
     * further down.
     */
    @Test
    public void viewTargetKeepsTheRequestInTheTagAndMeasuresTheView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        c target = new c(view);
        com.a.a.h.c request = new com.a.a.h.c() { };
        // The request is expected as the view's tag, and c() reads the same object back.
        target.a(request);
        assertSame(request, view.getTag());
        assertSame(request, target.c());

        // size captures the callback's arguments. Nothing is reported while the view has no size;
        // layout(0, 0, 40, 30) then delivers 40 by 30 through the layout listener.
        final int[] size = new int[2];
        target.a(new h() {
            @Override
            public void a(int width, int height) {
                size[0] = width;
                size[1] = height;
            }
        });
        assertEquals(0, size[0]);
        view.layout(0, 0, 40, 30);
        assertArrayEquals(new int[] {40, 30}, size);

        // Once the tag holds a plain string rather than a request, c() is expected to throw
        // IllegalArgumentException.
        view.setTag("other");
        try {
            target.c();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Forty b() calls run before anything is offered. Then a(byte[]) is expected to refuse a
     * 1024-byte array and to accept 32 of 40 arrays of 65536 bytes. b() is expected to return
     * first, the earliest array that was kept.
     */
    @Test
    public void bytePoolKeepsOnly64KiBArraysAtMost32() {
        a_2 pool = a_2.a();
        for (int n = 0; n < 40; n++) {
            pool.b();
        }
        assertFalse(pool.a(new byte[1024]));
        byte[] first = new byte[65536];
        int kept = 0;
        for (int n = 0; n < 40; n++) {
            if (pool.a(n == 0 ? first : new byte[65536])) {
                kept++;
            }
        }
        assertEquals(32, kept);
        assertSame(first, pool.b());
    }

    /**
     * The source stream throws on every read. The wrapper should turn that into -1 and keep the
     * IOException, whose message a() returns.
     */
    @Test
    public void streamWrapperRecordsTheErrorUntilHandedBack() {
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        com.a.a.j.b_2 stream = com.a.a.j.b_2.a(failing);
        assertEquals(-1, stream.read());
        assertEquals("gone", stream.a().getMessage());
        stream.b();
        com.a.a.j.b_2 again = com.a.a.j.b_2.a(new ByteArrayInputStream(new byte[] {7}));
        // After b(), the next b_2.a call is expected to hand back the same object, cleared of the
        // old error and reading from the new stream.
        assertSame(stream, again);
        assertNull(again.a());
        assertEquals(7, again.read());
    }
}
