/*
 * Serves as a one-argument callback for the open-order fragment, with the behaviour chosen by
 * kind. Kind 0 applies a newly selected contract unit type and redraws the list. Any other kind
 * ignores its string argument and reloads the orders.
 */
package com.landaza.futures.openorder;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.futures.api.bean.FutureContractUnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UmOpenOrderSelectionCallback implements Function1 {
    public final int kind;
    public final UmBaseOpenOrderFragment fragment;

    public UmOpenOrderSelectionCallback(UmBaseOpenOrderFragment umBaseOpenOrderFragment, int kind) {
        this.kind = kind;
        this.fragment = umBaseOpenOrderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FutureContractUnitType futureContractUnitType = (FutureContractUnitType) obj;
                // A null selection leaves the unit type and the list unchanged.
                if (futureContractUnitType != null) {
                    UmBaseOpenOrderFragment fragment = this.fragment;
                    fragment.setContractType(futureContractUnitType);
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // The whole adapter is notified because every row's displayed quantity may
                        // depend on the unit type.
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The string is cast but not used. Any event of this kind triggers a full reload.
                String it = (String) obj;
                this.fragment.refreshOrders();
                return Unit.INSTANCE;
        }
    }
}
