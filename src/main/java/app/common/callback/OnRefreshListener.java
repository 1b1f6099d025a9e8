/*
 * Single-method callback: callers signal a refresh by invoking onRefresh() with no arguments.
 */
package app.common.callback;

public interface OnRefreshListener {
    void onRefresh();
}
