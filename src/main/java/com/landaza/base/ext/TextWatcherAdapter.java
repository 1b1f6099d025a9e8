/*
 * TextWatcher that routes each callback by kind, which is fixed by the constructor used. Kind 0
 * forwards beforeTextChanged to a NamespaceProposalFunction, forwards onTextChanged to a
 * TextChangedFunction, and ignores afterTextChanged. Kind 1 ignores the first two callbacks and,
 * after each edit, refreshes a partial TP/SL fragment using its binding. target and data hold the
 * two collaborators as Object and are cast back inside each callback.
 */
package com.landaza.base.ext;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.TpslSettingsBinding;

import com.landaza.futures.common.TPSLOrderType;
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment;

import watchers.TextChangedFunction;

public final class TextWatcherAdapter implements TextWatcher {

    public final Object target;
    public final Object data;
    public final int kind;

    /**
     * The first argument is not stored; only the two function objects are kept.
     */
    public TextWatcherAdapter(androidx.compose.foundation.gestures.e_2 ignored,
            NamespaceProposalFunction beforeChanged, TextChangedFunction changed) {
        this.target = beforeChanged;
        this.data = changed;
        this.kind = 0;
    }

    public TextWatcherAdapter(FuturePartialTpSlFragment fragment, TpslSettingsBinding binding) {
        target = fragment;
        data = binding;
        kind = 1;
    }

    private final void ignoreBeforeChange(int p0, int p1, int p2, CharSequence p3) {

    }

    private final void ignoreChange(int p0, int p1, int p2, CharSequence p3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            default:
                FuturePartialTpSlFragment fragment = (FuturePartialTpSlFragment) target;
                TpslSettingsBinding binding = (TpslSettingsBinding) data;
                // Runs only when tpOrderType is Limit and the fragment is not loading. The summary
                // is updated before updateApplyButtonState.
                if (!(fragment.tpOrderType != TPSLOrderType.Limit) && !fragment.isLoading()) {
                    fragment.updatePositionSummary(binding);
                    fragment.updateApplyButtonState(binding);
                }
                // refreshValues runs after every edit, whether or not the Limit and loading check
                // passed.
                fragment.refreshValues();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        switch(this.kind) {
            case 0:
                NamespaceProposalFunction var5 = (NamespaceProposalFunction) this.target;
                // The CharSequence and the three ints are passed in the order received, matching
                // kind 0 of NamespaceProposalFunction, which only unboxes them.
                var5.invoke(p0, p1, p2, p3);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        switch(this.kind) {
            case 0:
                TextChangedFunction var5 = (TextChangedFunction) data;
                var5.invoke(p0, p1, p2, p3);
                return;
            default:
                return;
        }
    }

}
