/*
 * Submits edited trigger, take-profit and stop-loss values for a running grid. A click stops early
 * if either price input shows an error tip. Otherwise it builds the request from the grid's
 * strategy id, symbol and cps/cos values plus the three input texts, passes the observable through
 * g0_2.j, and subscribes SaveCallback with the listener, dialog, grid and binding.
 */
package com.landaza.spot.grid.running;

import android.view.View;

import androidx.compose.animation.g0_2;

import alert.AlertSummary;
import spot.binding.GridTriggerDialogBinding;
import com.velnenor.android.uikit.input.KitInputText;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;
import io.reactivex.Observable;
import response.ResponseWrapper;
import app.services.ServiceRegistry;

import kotlin.reflect.KProperty;

public final class EditSubmitClickListener implements View.OnClickListener {
    public final WeldaNiaEditDialog dialog;
    public final OpenGrid grid;
    public final GridTriggerDialogBinding form;
    public final GridActionListener listener;

    public EditSubmitClickListener(GridActionListener listener, WeldaNiaEditDialog dialog, OpenGrid grid, GridTriggerDialogBinding form) {
        this.form = form;
        this.dialog = dialog;
        this.grid = grid;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {

        final GridTriggerDialogBinding binding = form;
        KitInputText tplInput = binding.stopLossInput;
        KitInputText ggInput = binding.takeProfitInput;

        // Visibility 0 is View.VISIBLE, so a visible error tip on either price input blocks the
        // submission; the trigger input is not checked here.
        if (tplInput.getErrorTipView().getVisibility() == 0 || ggInput.getErrorTipView().getVisibility() == 0) {
            return;
        }

        WeldaNiaEditDialog ctx = dialog;
        ctx.hideLoading();


        // Argument order is the trigger text, then take-profit, then stop-loss, each passed as the
        // raw typed string.
        Observable<ResponseWrapper<AlertSummary>> observable = ServiceRegistry.getSecondary().getHistoryTrades(grid.getStrategyId(),
                grid.getSymbol(),
                binding.gridTriggerInput.getInputText(),
                ggInput.getInputText(),
                tplInput.getInputText(),
                grid.getCps(),
                grid.getCos());

        // If either observable is null, nothing is subscribed and the click has no further effect.
        if (observable != null) {
            Observable<ResponseWrapper<AlertSummary>> j = g0_2.j(observable);
            if (j != null) {
                j.subscribe(new WeldaNiaEditDialog.SaveCallback(listener, ctx, grid, binding));
            }
        }

    }
}
