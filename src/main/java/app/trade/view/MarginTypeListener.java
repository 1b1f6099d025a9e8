/*
 * Callback from the margin-type change dialog that hides the HedgeModeTradePanel's loading
 * indicator and then labels its margin-type text as isolated or cross, depending on the confirmed
 * choice.
 */
package app.trade.view;

import android.widget.TextView;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment;

public final class MarginTypeListener implements ChangeMarginTypeDialogFragment.Callback {
    public final HedgeModeTradePanel owner;

    public MarginTypeListener(HedgeModeTradePanel hedgeModeTradePanel) {
        this.owner = hedgeModeTradePanel;
    }

    @Override // com.landaza.futures.preference.ChangeMarginTypeDialogFragment.Callback
    public final void onConfirm(boolean isolated) {
        HedgeModeTradePanel hedgeModeTradePanel = this.owner;
        // Loading is hidden before the label is checked, so it is cleared even when getCrossText
        // returns null.
        hedgeModeTradePanel.getViewModel().hideLoading();
        if (isolated) {
            TextView textView = hedgeModeTradePanel.getCrossText();
            if (textView != null) {
                textView.setText(ViewExt.getStringOrEmpty(R.string._isolated));
                return;
            }
            return;
        }
        // Any choice that is not isolated is shown as cross.
        TextView textView2 = hedgeModeTradePanel.getCrossText();
        if (textView2 != null) {
            textView2.setText(ViewExt.getStringOrEmpty(R.string._cross));
        }
    }
}
