package com.a.a.h.a;

/**
 * The transition a target is handed with a ready resource.
 */
public interface e {
}
