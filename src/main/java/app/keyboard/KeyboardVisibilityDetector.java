/*
 * Infers whether the soft keyboard is open on each global layout pass of a fragment's view tree
 * and reports it to a KeyboardVisibilityListener. It compares the bottom of the window's visible
 * frame with the screen height. The last state is kept in keyboardOpen, so a hide is reported only
 * after a shown state.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    @NotNull
    public final KeyboardVisibilityListener listener;

    @Nullable
    public final Fragment fragment;
    public boolean keyboardOpen;

    public KeyboardVisibilityDetector(@Nullable Fragment fragment, @NotNull KeyboardVisibilityListener keyboardVisibilityListener) {
        this.fragment = fragment;
        this.listener = keyboardVisibilityListener;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Window window;
        View decorView;
        Fragment fragment = this.fragment;
        // With no fragment, or one without a context, the pass is ignored and keyboardOpen stays
        // unchanged.
        if (fragment == null) {
            return;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Rect rect = new Rect();
        Activity activity = fragment.getActivity();
        // If the activity, window or decor view is absent, rect stays all zero, the gap equals the
        // full height, and the pass counts as shown.
        if (activity != null && (window = activity.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            decorView.getWindowVisibleDisplayFrame(rect);
        }
        int i = context.getResources().getDisplayMetrics().heightPixels;
        int i2 = i - rect.bottom;
        boolean keyboardOpen = this.keyboardOpen;
        // The keyboard counts as shown when it covers more than a fifth of the screen height
        if (Math.abs(i2) > i / 5) {
            // Example: with a 2400 px screen and a visible bottom of 1500, the gap of 900 exceeds
            // 480, so onKeyboardShown fires. It fires again on every later pass while the gap
            // stays above that limit.
            this.keyboardOpen = true;
            this.listener.onKeyboardShown();
            return;
        }
        this.keyboardOpen = false;
        if (keyboardOpen) {
            this.listener.onKeyboardHidden();
        }
    }
}
