/*
 * Responds to a tap on the estimate-fee tip by finding the FragmentActivity behind the order view
 * and showing a TipsDialogFragment whose title, message and button text come from string
 * resources. Nothing is shown if no activity is found or the activity is finishing.
 */
package app.factories;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;
import com.landaza.util.ext.ContextExtKt;
import com.landaza.widget.TipsTextView;
import com.landaza.widget.dialog.TipsDialogFragment;

import kotlin.Pair;

public final class EstimateFeeTipListener implements TipsTextView.TipClickListener {
    public final PlaceOrderView placeOrderView;

    public EstimateFeeTipListener(PlaceOrderView placeOrderView) {
        this.placeOrderView = placeOrderView;
    }

    @Override // com.landaza.widget.TipsTextView.TipClickListener
    public final void onTipClick() {
        FragmentActivity activityFrom = ContextExtKt.getFragmentActivity(this.placeOrderView.getContext());
        // Without a live activity there is no fragment manager to show the dialog on, so the tap
        // does nothing in that case.
        if (activityFrom == null || activityFrom.isFinishing()) {
            return;
        }
        String title = this.placeOrderView.getContext().getString(com.landaza.common.R.string.spot_estimate_fee_dialog_title);
        String message = this.placeOrderView.getContext().getString(com.landaza.common.R.string.spot_estimate_fee_dialog_message);
        String buttonText = this.placeOrderView.getContext().getString(com.landaza.common.R.string.earn_tip_ok);
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
        // The three texts reach the dialog as Bundle arguments under these keys.
        Pair[] pairs = {new Pair("key_title", title), new Pair("key_message", message), new Pair("key_button_text", buttonText)};
        tipsDialogFragment.setArguments(BundleKt.bundleOf(pairs));
        // The "spot_estimate_fee_tip" tag identifies this dialog's fragment in the activity's
        // support fragment manager.
        tipsDialogFragment.showDialog(activityFrom.getSupportFragmentManager(), "spot_estimate_fee_tip");
    }
}
