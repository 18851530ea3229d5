package com.a.a.j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps a stream so read and skip report an IOException through a() instead of throwing, returning
 * -1 or 0.
 */
public class b_2 extends InputStream {
    private static final Queue a = g.a(0);

    /**
     * Reuses a pooled instance when one exists; callers must hand it back through b() once done.
     */
    public static b_2 a(InputStream other) {
        b_2 result;
        synchronized (a) {
            result = (b_2) a.poll();
        }
        if (result == null) {
            result = new b_2();
        }
        result.b(other);
        return result;
    }

    private InputStream b;
    private IOException c;

    b_2() {
    }

    public IOException a() {
        return c;
    }

    @Override
    public int available() throws IOException {
        return b.available();
    }

    /**
     * Clears the stream and stored error before pooling so the next user starts fresh; do not use
     * this instance afterwards.
     */
    public void b() {
        c = null;
        b = null;
        synchronized (a) {
            a.offer(this);
        }
    }

    void b(InputStream other) {
        b = other;
    }

    @Override
    public void close() throws IOException {
        b.close();
    }

    @Override
    public void mark(int readlimit) {
        b.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return b.markSupported();
    }

    @Override
    public int read() {
        int result = -1;
        try {
            result = b.read();
        } catch (IOException e) {
            c = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) {
        int result = -1;
        try {
            result = b.read(buffer);
        } catch (IOException e) {
            c = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int result = -1;
        try {
            result = b.read(buffer, offset, length);
        } catch (IOException e) {
            c = e;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        b.reset();
    }

    @Override
    public long skip(long byteCount) {
        long result = 0;
        try {
            result = b.skip(byteCount);
        } catch (IOException e) {
            c = e;
        }
        return result;
    }
}
