/*
 * Result observer for a margin-type change sent from ChangeMarginTypeDialogFragment. On failure it
 * reports the error and makes the action button clickable again. On success it dismisses the
 * dialog, passes the isolated choice to the listener, emits a trade event named by the fragment's
 * futureOrDelivery value and shows a success toast.
 */
package com.landaza.futures.preference;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.data.beans.BlankResp;

import app.binding2.ItemSwitchSettingBinding;

import errors.ErrorReporter;

import app.events4.NameHolder;
import app.events4.TradeEventFlows;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.observer2.ResultObserver;

public final class MarginTypeCallback
extends ResultObserver<BlankResp> {
    public final ChangeMarginTypeDialogFragment fragment;

    public MarginTypeCallback(ChangeMarginTypeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Other throwable types are passed on as null, so ErrorReporter receives either an
        // AquariusNetworkException or null.
        AquariusNetworkException aquariusNetworkException = throwable instanceof AquariusNetworkException ? (AquariusNetworkException)throwable : null;
        ChangeMarginTypeDialogFragment fragment = this.fragment;
        ErrorReporter.reportError(fragment, aquariusNetworkException);
        ItemSwitchSettingBinding binding = fragment.getBinding();
        if (binding != null) {
            // Re-enabling lets the user press again; this is skipped when getBinding returns null.
            binding.actionButton.setClickable(true);
        }
    }

    @Override
    public final void onSuccess(BlankResp blankResp) {
        ChangeMarginTypeDialogFragment fragment = this.fragment;
        // dismissAllowingStateLoss lets the dismissal run even after the fragment's state has been
        // saved.
        fragment.dismissAllowingStateLoss();
        ChangeMarginTypeDialogFragment.Callback listener = fragment.getListener();
        if (listener != null) {
            listener.onConfirm(fragment.getIsolated());
        }
        MutableSharedFlow<NameHolder> flow = TradeEventFlows.INSTANCE.getMutableTradeEvents();
        NameHolder event = new NameHolder(fragment.getFutureOrDelivery());
        // tryEmit never suspends; it returns false when the flow cannot take the event right away.
        TradeEventFlows.INSTANCE.getMutableTradeEvents().tryEmit(event);
        fragment.showToast(fragment.getString(com.landaza.common.R.string.success));
    }
}
