/*
 * Click listener that uses switchValue to pick what owner is and what a click does. With 0, it
 * forwards to a time selector. With 1, it animates a drop-down dialog closed. Any other value
 * submits a funding-rate preference, but only when the rate is within range. The owner is cast to
 * the matching type on each click, so a wrong pairing of owner and switchValue fails with
 * ClassCastException at click time.
 */
package app.selector;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.landaza.finance.widgets.TimeSelectView;
import com.landaza.finance.widgets.dialogs.FinanceDropDownDialog;
import com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog;

import app.actions.StateViewModel;
import app.actions.SubmitRequest;
import app.ui.binding2.FunctionListBinding;
import app.ui.events.DropDownAnimatorListener;

import java.math.BigDecimal;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int switchValue;

    public DispatchClickListener(Object owner, int switchValue) {
        this.switchValue = switchValue;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchValue) {
            case 0:
                // Passes the fixed value 1 to the selector's static dispatch method.
                TimeSelectView.dispatchSelectedHours((TimeSelectView) this.owner, 1);
                return;
            case 1:
                FinanceDropDownDialog financeDropDownDialog = (FinanceDropDownDialog) this.owner;
                FunctionListBinding functionListBinding = financeDropDownDialog.getBinding();
                // A dialog without a binding ignores the click.
                if (functionListBinding != null) {
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(functionListBinding.frameContent, "alpha", 1.0f, 0.0f);
                    contentAnimator.setDuration(100);
                    // Fades the content from fully opaque to clear while sliding the root down
                    // from 0 by slideDistance. Both run together for 100 ms, and the dialog's
                    // listener reacts when the set finishes.
                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(functionListBinding.constraintRoot, "translationY", 0.0f, financeDropDownDialog.slideDistance);
                    translationAnimator.setDuration(100);
                    set.addListener(new DropDownAnimatorListener(financeDropDownDialog));
                    set.playTogether(contentAnimator, translationAnimator);
                    set.start();
                    return;
                } else {
                    return;
                }
            default:
                FutureFundingFeeNotifyPrefDialog futureFundingFeeNotifyPrefDialog = (FutureFundingFeeNotifyPrefDialog) this.owner;
                // Both bounds are inclusive. A rate below minFundingRate or above maxFundingRate
                // submits nothing, and this listener gives no feedback.
                if (futureFundingFeeNotifyPrefDialog.currentFundingRate.compareTo(futureFundingFeeNotifyPrefDialog.minFundingRate) >= 0 && futureFundingFeeNotifyPrefDialog.currentFundingRate.compareTo(futureFundingFeeNotifyPrefDialog.maxFundingRate) <= 0) {
                    // Turns the percent figure into a fraction before it is sent, e.g. a current
                    // rate of 0.05 becomes 0.0005; dividing by 100 always terminates, so divide
                    // without a MathContext cannot throw here.
                    BigDecimal divide = futureFundingFeeNotifyPrefDialog.currentFundingRate.divide(BigDecimal.valueOf(100.0d));
                    String it = divide.toString();
                    StateViewModel viewModel = futureFundingFeeNotifyPrefDialog.getViewModel();
                    // The request, built from the view model, the fraction string and true, is
                    // handed to addLazyDisposable rather than run inline.
                    viewModel.addLazyDisposable(new SubmitRequest(viewModel, it, true));
                    return;
                }
                return;
        }
    }
}
