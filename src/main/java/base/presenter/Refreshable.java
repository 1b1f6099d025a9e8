/*
 * Declares one no-argument refresh callback for implementers to supply.
 */
package base.presenter;

public interface Refreshable {
    void refresh();
}
