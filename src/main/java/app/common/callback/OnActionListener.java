/*
 * Single-method callback contract: implementers run their response whenever onAction() is called.
 */
package app.common.callback;

public interface OnActionListener {
    void onAction();
}
