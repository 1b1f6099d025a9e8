package com.landaza.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. A null view does nothing. */
public final class KeyboardUtils {

    /** A visible window shorter than this share of the screen is taken as covered by a keyboard. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    /** Focuses the view once it is laid out and then shows the keyboard for it. */
    public static void focusAndShowKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.post(() -> showKeyboard(view));
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isKeyboardShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        return screenHeight > 0 && screenHeight - visible.bottom > screenHeight * KEYBOARD_MIN_SHARE;
    }
}
