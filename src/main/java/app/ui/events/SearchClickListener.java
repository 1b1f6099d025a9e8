package app.ui.events;

import android.view.View;

import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog;

import kotlin.jvm.functions.Function1;

/**
 * A row of the trade search sheet: picking it makes its symbol the selected one, shows the mark on
 * it, hands it to the sheet's listener and closes the sheet.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final TradeSearchBottomListDialog dialog;
    public final String symbol;
    public final TradeSearchBottomListDialog.SymbolFilterAdapter adapter;

    public SearchClickListener(TradeSearchBottomListDialog dialog, String symbol, TradeSearchBottomListDialog.SymbolFilterAdapter adapter) {
        this.dialog = dialog;
        this.symbol = symbol;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.setKeyword(symbol);
        adapter.notifyDataSetChanged();
        Function1<String, kotlin.Unit> listener = dialog.getOnItemSelected();
        if (listener != null) {
            listener.invoke(symbol);
        }
        dialog.dismiss();
    }
}
