/*
 * Sends a request to terminate a running grid and hands the result to TradeCallback along with the
 * dialog and the refresh callback. When closeAll is set, the request ignores both the grid's own
 * cos flag and the dialog checkbox.
 */
package com.landaza.spot.grid.running;

import android.view.View;

import androidx.compose.animation.g0_2;

import alert.AlertSummary;
import spot.binding.CancelOrderBinding;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;
import io.reactivex.Observable;
import response.ResponseWrapper;
import app.services.ServiceRegistry;

import kotlin.reflect.KProperty;

public final class TerminateGridClickListener implements View.OnClickListener {


    public final WeldaNiaTerminalDialog dialog;
    public final boolean closeAll;
    public final OpenGrid grid;
    public final CancelOrderBinding form;
    public final GridRefreshListener callback;

    public TerminateGridClickListener(WeldaNiaTerminalDialog dialog, boolean closeAll, OpenGrid grid, CancelOrderBinding form, GridRefreshListener callback) {
        this.dialog = dialog;
        this.closeAll = closeAll;
        this.grid = grid;
        this.form = form;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {

        final WeldaNiaTerminalDialog dialog2 = dialog;
        dialog2.hideLoading();

        // closeAll forces cos to true and keepTradeAssets to false. Otherwise cos comes from the
        // grid and keepTradeAssets comes from the cbYes checkbox. For example, closeAll false with
        // the box checked sends keep = true and the grid's own cos value.
        boolean cosBool = closeAll ? true : grid.getCos();
        boolean keepTradeAssets = closeAll ? false : form.cbYes.isChecked();

        Observable<ResponseWrapper<AlertSummary>> observable = ServiceRegistry.getSecondary().getKlines(grid.getStrategyId(),
                keepTradeAssets,
                cosBool);

        // A null observable at either step means nothing is subscribed and the tap has no further
        // effect.
        if (observable != null) {
            Observable<ResponseWrapper<AlertSummary>> j = g0_2.j(observable);
            if (j != null) {
                j.subscribe(new WeldaNiaTerminalDialog.TradeCallback(dialog2, callback));
            }
        }

    }
}
