/*
 * Shows a KitToast. It uses the toast's container or else the activity's content frame, removes
 * any earlier view tagged KitToast and caps the text width to fit. It then places the blur layout
 * at the top or bottom with margins and fades it in, and for durations other than -1 it posts a
 * delayed task built from the toast. Exceptions are caught and reported under the KitToast tag.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.a0_2;

import com.velnenor.android.uikit.toast.KitBlurToastLayout;
import com.velnenor.android.uikit.toast.KitToast;

import io.sentry.android.core.b1_2;

import ui.edgetoedge.DialogUtils;

public final class ToastShowRunnable implements Runnable {

    public final KitToast toast;
    public final int duration;

    public ToastShowRunnable(KitToast toast, int duration) {
        this.toast = toast;
        this.duration = duration;
    }

    @Override
    public final void run() {
        KitToast toast = this.toast;
        try {
            ViewGroup viewGroup = toast.container;
            int bottomMargin = toast.verticalMargin;
            Context context = toast.context;
            KitBlurToastLayout blurToastLayout = toast.blurLayout;
            // Without an explicit container, the toast falls back to android.R.id.content, which
            // works only when the context is an Activity; otherwise nothing is shown.
            if (viewGroup == null) {
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                viewGroup = activity != null ? (FrameLayout) activity.findViewById(android.R.id.content) : null;
                if (viewGroup == null) {
                    return;
                }
            }
            // An empty container has no first child to act as the blur target, so nothing is
            // shown.
            if (viewGroup.getChildCount() == 0) {
                return;
            }
            View view = viewGroup.getChildAt(0);
            // Keeps at most one tagged toast per container by removing the earlier one first.
            View existingToast = viewGroup.findViewWithTag("KitToast");
            if (existingToast != null) {
                viewGroup.removeView(existingToast);
            }
            if (toast.shouldPrepareContainer) {
                toast.prepareContainer(viewGroup);
            }
            // The container's first child is the view the blur is drawn from.
            blurToastLayout.setBlurTarget(view);
            blurToastLayout.setElevation(DialogUtils.dpToPx(12));
            // Container width minus 16 dp on each side and reservedWidthDp. For example, if
            // dpToPx(16) is 48 and dpToPx(40) is 120, then 1080 - 96 - 120 = 864 px.
            int maxWidth = (viewGroup.getWidth() - (DialogUtils.dpToPx(16) * 2)) - DialogUtils.dpToPx(toast.reservedWidthDp);
            // A result of zero or less, as when the container has not been laid out and getWidth
            // is 0, leaves the max widths unchanged.
            if (maxWidth > 0) {
                toast.primaryTextView.setMaxWidth(maxWidth);
                toast.secondaryTextView.setMaxWidth(maxWidth);
            }
            int gravity = toast.gravity;
            boolean isTop = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
            // ORs in Gravity.CENTER_HORIZONTAL (1) and keeps the caller's vertical gravity.
            int layoutGravity = gravity | 1;
            if (isTop) {
                // Keep top-aligned toasts clear of the status bar.
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // Status bar height, or 24 dp when the platform dimen isn't found, plus 12 dp.
                // With a 72 px bar and dpToPx(12) at 36, the offset is 108, and a verticalMargin
                // of 20 makes the margin 128.
                int statusBarOffset = (identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : DialogUtils.dpToPx(24)) + DialogUtils.dpToPx(12);
                bottomMargin = bottomMargin != 0 ? bottomMargin + statusBarOffset : statusBarOffset;
            }
            // -2 is WRAP_CONTENT for both width and height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = layoutGravity;
            // The same computed value is the top margin for top gravity and the bottom margin
            // otherwise.
            if (isTop) {
                layoutParams.topMargin = bottomMargin;
            } else {
                layoutParams.bottomMargin = bottomMargin;
            }
            int leftMargin = toast.horizontalOffset;
            // An offset of zero leaves leftMargin at its default.
            if (leftMargin != 0) {
                layoutParams.leftMargin = leftMargin;
            }
            viewGroup.addView(blurToastLayout, layoutParams);
            Drawable drawable = toast.iconView.getDrawable();
            // Only drawables that implement Animatable are started.
            Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
            if (animatable != null) {
                animatable.start();
            }
            // Starts fully transparent and shifted up by 12 dp, then fades in and slides into
            // place over 200 ms.
            blurToastLayout.setAlpha(0.0f);
            blurToastLayout.setTranslationY(-DialogUtils.dpToPx(12));
            blurToastLayout.animate().alpha(1.0f).translationY(0.0f).setDuration(200L).start();
            int duration = this.duration;
            // A duration of -1 keeps the toast until it is dismissed explicitly.
            if (duration != -1) {
                // A duration of 1 waits 3500 ms; any other value except -1 waits 2000 ms.
                toast.handler.postDelayed(new a0_2(toast, 13), duration == 1 ? 3500L : 2000L);
            }
        } catch (Exception e) {
            // Catching here stops a failed show from throwing out of run; only the exception
            // message is reported.
            b1_2.c("KitToast", "show failed: " + e.getMessage());
        }
    }
}
