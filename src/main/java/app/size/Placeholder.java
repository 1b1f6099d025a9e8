/*
 * Empty final class; it declares no fields or methods.
 */
package app.size;

public final class Placeholder {
}
