/*
 * Declares a single refresh operation that takes no arguments and returns nothing.
 */
package app.sync;

public interface Refreshable {
    void refresh();
}
