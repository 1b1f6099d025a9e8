package com.landaza.marketdetail.kline.setting.vm;

import androidx.viewpager2.widget.ChangeAscComparator;

import com.landaza.finance.bean.TypeOptionItem;
import com.valtatix.android.internal.common.modal.data.model.Wallet;

import comparison.CasePredicate;

import java.util.Comparator;

import kotlin.collections.ArraysKt;
import kotlin.collections.r_2;

import app.kline2.IntervalItem;

/**
 * Two comparators selected by mode. Mode 0 orders IntervalItem values by what r_2.B gives for each
 * item's typeOption against the delegate array. Every other mode delegates to a ChangeAscComparator
 * and breaks ties with Wallet install state.
 */
public final class SortComparator implements Comparator {
    public final int mode;
    public final Object delegate;

    public SortComparator(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (mode) {
            case 0:
                IntervalItem item1 = (IntervalItem) o;
                IntervalItem item2 = (IntervalItem) o1;
                // In mode 0 the delegate must be a TypeOptionItem array, or the cast throws
                // ClassCastException.
                TypeOptionItem[] options = (TypeOptionItem[]) this.delegate;
                return CasePredicate.compareValues(ArraysKt.indexOf(options, item1.typeOption), ArraysKt.indexOf(options, item2.typeOption));
            default:
                ChangeAscComparator comparator = (ChangeAscComparator) this.delegate;
                int result = comparator.compare(o, o1);
                if (result == 0) {
                    // Ties are broken by putting installed wallets first.
                    Wallet wallet1 = (Wallet) o;
                    Wallet wallet2 = (Wallet) o1;
                    // The arguments are swapped (wallet2 before wallet1), so true sorts ahead of
                    // false.
                    return CasePredicate.compareValues(Boolean.valueOf(wallet2.isWalletInstalled()), Boolean.valueOf(wallet1.isWalletInstalled()));
                }
                return result;
        }
    }
}
