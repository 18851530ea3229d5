/*
 * Returns a new, empty ArrayDeque with initial room for size elements.
 */
package com.a.a.j;

import java.util.ArrayDeque;
import java.util.Queue;

public final class g {

    public static Queue a(int size) {
        return new ArrayDeque(size);
    }
}
