/*
 * Serves as a no-argument action whose four untyped slots are interpreted according to kind. Kind
 * 0 opens the unit dialog for a position row, first copying the row's size into the position. Any
 * other kind removes the selected entries from a list, clears the selection, reports what remains
 * and sets a state value to false.
 */
package com.landaza.futures.position;

import android.os.Bundle;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.u_2;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.funds.dialog.FuturePositionItemUnitDialog;
import com.landaza.trade.sdk.component.CallbackDispatcher;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.position.FuturePositionItemVO;

public final class PositionUnitSelectionAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must fill the four slots in the order and with the types that the chosen branch
     * casts them to.
     */
    public PositionUnitSelectionAction(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FuturePosition futurePosition = (FuturePosition) this.first;
                FuturePositionItemVO item = (FuturePositionItemVO) this.second;
                FuturePositionItemDelegate futurePositionItemDelegate = (FuturePositionItemDelegate) this.third;
                FutureMarketPair pair = (FutureMarketPair) this.fourth;
                // The position is updated before it goes into the Bundle, so the dialog receives
                // the row's sizeValue.
                futurePosition.setSizeValue(item.sizeValue);
                futurePositionItemDelegate.getClass();
                Bundle bundle = new Bundle();
                bundle.putParcelable("FUTURE_POSITION", futurePosition);
                // The dialog reads the position and its market pair from these two keys.
                bundle.putParcelable("FUTURE_MARKET_PAIR", pair);
                FuturePositionItemUnitDialog futurePositionItemUnitDialog = new FuturePositionItemUnitDialog();
                futurePositionItemUnitDialog.setArguments(bundle);
                futurePositionItemUnitDialog.showDialog(futurePositionItemDelegate.fragmentManager, null);
                return Unit.INSTANCE;
            default:
                u_2 selectionMap = (u_2) this.first;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.second;
                Function1 function1 = (Function1) this.third;
                n1_2 mutableState = (n1_2) this.fourth;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Only entries whose value is true are kept. For example, {A: true, B: false, C:
                // true} yields keys {A, C}. A null value would fail when unboxed.
                Iterator it = selectionMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if ((Boolean) entry.getValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // The keys are copied to a separate set before the selection map is cleared below,
                // so clearing cannot empty the set the removal step relies on.
                Set keys = CollectionsKt.toSet(linkedHashMap.keySet());
                // Which list entries go is decided by the CallbackDispatcher built from these
                // keys.
                CollectionsKt.removeAll(snapshotStateList, (kotlin.jvm.functions.Function1) new CallbackDispatcher(keys, 14));
                selectionMap.clear();
                // The callback receives a snapshot copy of the list after removal.
                function1.invoke(snapshotStateList.toList());
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
