/*
 * Closes a finance drop-down dialog once its animation finishes, so the dialog stays on screen
 * while the animation plays.
 */
package app.ui.events;

import android.animation.Animator;

import com.landaza.finance.widgets.dialogs.FinanceDropDownDialog;

public final class DropDownAnimatorListener implements Animator.AnimatorListener {
    public final FinanceDropDownDialog dialog;

    public DropDownAnimatorListener(FinanceDropDownDialog financeDropDownDialog) {
        this.dialog = financeDropDownDialog;
    }

    /**
     * Left empty because Android's Animator calls onAnimationEnd after a cancel, so a cancelled
     * animation still dismisses the dialog.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.dialog.dismissDialog();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * Start and repeat need no action; only the end closes the dialog.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
