/*
 * Two callbacks for the TWAP order history fragment's symbol filter, chosen by kind. Kind 0
 * receives a symbol filter map and fills the fragment's shared symbol list, titleLazy, from it.
 * Any other kind receives the tapped filter layout and opens a searchable bottom dialog over that
 * same list, preselecting the fragment's applied symbol. The dialog shows whatever the first
 * callback has added to the list so far.
 */
package com.landaza.futures.features.twap;

import android.widget.LinearLayout;

import androidx.compose.foundation.text.b4_2;

import com.landaza.base.ext.FragmentUtils;
import com.landaza.finance.bean.SymbolFilterBeanKt;
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SymbolFilterCallback implements Function1 {
    public final int kind;
    public final UmHistoryTwapOrderFragment fragmentRef;

    public SymbolFilterCallback(UmHistoryTwapOrderFragment fragment, int paramInt) {
        this.kind = paramInt;
        this.fragmentRef = fragment;
    }

    @Override
    public final Object invoke(Object instance) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) instance;
                Lazy itemDetail = this.fragmentRef.titleLazy;
                // The list is filled only while it holds at most one entry, so repeated map
                // deliveries do not append duplicates; e.g. with 0 or 1 entries the converted
                // symbols are appended, but once it holds 2 or more, later maps are ignored.
                if (((ArrayList) itemDetail.getValue()).size() <= 1) {
                    ((ArrayList) itemDetail.getValue()).addAll(SymbolFilterBeanKt.convertSymbolFilterMap2List(map));
                }
                return Unit.INSTANCE;
            }
            default: {
                LinearLayout layout = (LinearLayout) instance;
                UmHistoryTwapOrderFragment fragment = this.fragmentRef;
                Unit result;
                // Skips the dialog when the fragment is not active, because getString and
                // getChildFragmentManager need an attached fragment.
                if (!FragmentUtils.isFragmentActive(fragment)) {
                    result = Unit.INSTANCE;
                } else {
                    String title = fragment.getString(com.landaza.finance.R.string.futures_history_symbol_select_symbol_title);
                    TradeSearchBottomListDialog dialog = new TradeSearchBottomListDialog();
                    dialog.setTitle(title);
                    ArrayList symbols = (ArrayList) fragment.titleLazy.getValue();
                    dialog.setKeywordAndSymbols(fragment.appliedFilter.getSymbol(), symbols);
                    dialog.setOnItemSelected((Function1) new b4_2(7, fragment, dialog));
                    // The tag identifies this dialog within the fragment's child fragment manager.
                    dialog.showDialog(fragment.getChildFragmentManager(), "UmHistoryTwapOrderFragment_SymbolFilter");
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
