package com.a.a.h;

/**
 * A load request, as a target keeps it between loads.
 */
public interface c {
}
