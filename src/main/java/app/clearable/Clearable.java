/*
 * Declares a single no-argument clear operation for implementing types to provide.
 */
package app.clearable;

public interface Clearable {
    void clear();
}
