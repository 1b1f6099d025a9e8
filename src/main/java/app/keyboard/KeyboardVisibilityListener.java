/*
 * Callbacks that KeyboardVisibilityDetector invokes when the keyboard appears or goes away.
 */
package app.keyboard;

public interface KeyboardVisibilityListener {
    void onKeyboardHidden();

    void onKeyboardShown();
}
