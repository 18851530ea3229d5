/*
 * Process-wide pool of 65536-byte arrays, locked on the queue. b() takes a pooled array or
 * allocates a new one, and a() keeps a returned array only if it is exactly 65536 bytes long and
 * fewer than 32 are held, reporting whether it was kept.
 */
package com.a.a.j;

import android.util.Log;

import java.util.Queue;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    private final Queue pool = g.a(0);

    private a_2() {
    }

    public boolean a(byte[] bytes) {
        boolean sizeMatches = bytes.length == 65536;
        boolean released = false;
        if (sizeMatches) {
            synchronized (pool) {
                if (pool.size() < 32) {
                    released = true;
                    pool.offer(bytes);
                }
            }
        }
        return released;
    }

    public byte[] b() {
        byte[] result;
        synchronized (pool) {
            result = (byte[]) pool.poll();
        }
        if (result == null) {
            result = new byte[65536];
            if (Log.isLoggable("ByteArrayPool", Log.DEBUG)) {
                Log.d("ByteArrayPool", "Created temp bytes");
            }
        }
        return result;
    }
}
