/*
 * Declares a memberless ReadableCursor subtype used purely as a type.
 */
package app.core;

public interface ExtendedReadableCursor extends ReadableCursor {
}
