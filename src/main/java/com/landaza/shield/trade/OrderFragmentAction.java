/*
 * Two fragment actions chosen by type. Type 0 localizes a fixed documentation address and passes
 * it with the trading-fee title to a ToastPresenter. Any other type returns a new
 * DecimalInputWatcher for the margin input's EditText, using the fragment's price precision.
 */
package com.landaza.shield.trade;

import android.content.Context;

import androidx.fragment.app.Fragment;


import app.version2.CryptoSerializer;
import app.core3.ZendeskUrlLocalizer;
import app.selector.DecimalInputWatcher;
import ui.toast.ToastPresenter;
import app.core2.WebDomainResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderFragmentAction implements Function0 {
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public OrderFragmentAction(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so type 0 must run only while the fragment is attached.
                Context context = fragment.requireContext();
                String title = fragment.getString(com.landaza.common.R.string.trading_fee);
                // relative links are resolved against the default web domain
                String url = ZendeskUrlLocalizer.localizeUrl(!kotlin.text.StringsKt.startsWith("https://docs.tradehub.example/product/perp-shield/profit-share", "http", false) ? CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), "https://docs.tradehub.example/product/perp-shield/profit-share") : "https://docs.tradehub.example/product/perp-shield/profit-share");
                // The presenter is read from a static field rather than from the fragment.
                ToastPresenter presenter = androidx.compose.foundation.gestures.snapping.h_2.d;
                presenter.showToast(context, url, title);

                return Unit.INSTANCE;


            default:
                // The watcher is only created and returned here, not attached to the EditText, and
                // the price precision is read once at the moment invoke runs.
                return new DecimalInputWatcher(this.fragment.getBinding().marginInput.getEditText(), this.fragment.getPricePrecision());

        }
    }
}
