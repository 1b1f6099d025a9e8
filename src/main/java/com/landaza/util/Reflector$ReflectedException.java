/*
 * Checked exception carrying a message, optionally with the underlying cause for chained stack
 * traces.
 */
package com.landaza.util;

public class Reflector$ReflectedException extends Exception {
    public Reflector$ReflectedException(String message) {
        super(message);
    }

    public Reflector$ReflectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
