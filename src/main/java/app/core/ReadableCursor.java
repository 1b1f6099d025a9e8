/*
 * Declares a memberless CursorMarker subtype that two other cursor interfaces extend.
 */
package app.core;

public interface ReadableCursor extends CursorMarker {
}
