/*
 * Declares another memberless ReadableCursor subtype, alongside ExtendedReadableCursor.
 */
package app.core;

public interface StrictCursor extends ReadableCursor {
}
