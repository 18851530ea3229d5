/*
 * InputStream wrapper, reused through a shared pool, that forwards every call to the wrapped
 * stream but swallows IOExceptions from the read and skip methods, storing the latest in a field.
 * Callers obtain one with a(stream), read from it, check a() for a stored exception, then call b()
 * to clear it and return it to the pool. available, close, mark and reset still throw.
 */
package com.a.a.j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class b_2 extends InputStream {
    private static final Queue POOL = g.a(0);

    public static b_2 a(InputStream other) {
        b_2 result;
        synchronized (POOL) {
            result = (b_2) POOL.poll();
        }
        if (result == null) {
            result = new b_2();
        }
        result.b(other);
        return result;
    }

    private InputStream wrapped;
    private IOException exception;

    b_2() {
    }

    public IOException a() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    public void b() {
        // Clearing both fields before pooling keeps a reused instance from reporting a stale
        // exception; after this call the object must not be used until a(stream) reissues it.
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    void b(InputStream other) {
        wrapped = other;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() {
        // On an IOException the exception is stored and -1 is returned, the same value as end of
        // stream, so only a() tells the two apart.
        int result = -1;
        try {
            result = wrapped.read();
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) {
        int result = -1;
        try {
            result = wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int result = -1;
        try {
            result = wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        long result = 0;
        try {
            result = wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }
}
