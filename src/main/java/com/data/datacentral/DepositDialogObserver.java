package com.data.datacentral;

import androidx.lifecycle.Observer;

import com.landaza.data.beans.FutureBalance;
import com.landaza.finance.widgets.dialogs.DexDepositSelectionDialog;
import com.landaza.launcher.dex.feature.main.DexMainActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * The main screen's observers of a data block, merged under one class: {@link #kind} picks the
 * body. Kind 1 watches the futures balances and offers the deposit sheet when no asset holds a
 * balance.
 */
public final class DepositDialogObserver implements Observer<Object> {
    public final DexMainActivity activity;
    public final int kind;

    public DepositDialogObserver(DexMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind != 1) {
            throw new IllegalArgumentException("DepositDialogObserver: no observer of kind " + kind);
        }
        List<?> balances = (List<?>) value;
        if (balances == null || activity.isFinishing()) {
            return;
        }
        for (Object item : balances) {
            String wallet = ((FutureBalance) item).getWalletBalance();
            try {
                if (new BigDecimal(wallet).signum() > 0) {
                    return;
                }
            } catch (NumberFormatException ignored) {
                // A blank or malformed balance counts as empty.
            }
        }
        DexDepositSelectionDialog.DepositDialogFactory.INSTANCE.create("USDT", "USDT")
                .show(activity.getSupportFragmentManager(), "DepositSelectionDialog");
    }
}
