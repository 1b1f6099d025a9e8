/*
 * Maps a history type code to its localized label, serving as the type formatter for
 * SymbolFilterHolder and using the fragment's activity as the string source.
 */
package com.landaza.futures.history;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.landaza.futures.R;

import app.order.dialog.SymbolFilterHolder;

public final class HistoryTypeLabelResolver implements SymbolFilterHolder.TypeFormatter {
    public final FutureCrossCollateralHistoryFragment fragment;

    public HistoryTypeLabelResolver(FutureCrossCollateralHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String format(String type, boolean isLoanOrRepay) {
        Fragment host = fragment;
        // requireActivity throws if the fragment is not attached, so format must only run while it
        // is.
        Context context = host.requireActivity();
        host.getClass();
        // type must be non-null because hashCode is called on it. The hash only narrows the
        // candidate and equals confirms it, so any other string, including one with a colliding
        // hash, falls through.
        switch (type.hashCode()) {
            case 77863285:
                if (type.equals("REPAY")) {
                    return context.getString(R.string.future_repay_history);
                }
                break;
            case 1353029418:
                if (type.equals("INTEREST")) {
                    return context.getString(com.landaza.common.R.string.interest);
                }
                break;
            case 1965006325:
                if (type.equals("BORROW")) {
                    return context.getString(R.string.future_borrow_history);
                }
                break;
        }
        // Unknown codes get the borrow label, the same as "BORROW".
        return context.getString(R.string.future_borrow_history);
    }
}
