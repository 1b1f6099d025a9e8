package app.common.callback;

/**
 * Marks a screen that hosts tabs of its own (the futures parent screen). No member is called
 * through it.
 */
public interface OnTabCallback {
}
