/*
 * Three fragment callbacks chosen by type. Type 0 renders the fee rate into the rate label. Type 1
 * hands an error to ErrorHandler, through the activity, when that activity is a MessageHost. Any
 * other type opens the off-hours dialog when the fragment can still show one.
 */
package com.landaza.shield.trade;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landaza.shield.dialog.ShieldOffHoursDialog;
import com.landaza.util.model.MessageHost;

import errors.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import params.DepositParams;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldOffHoursCallback implements Function1 {
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldOffHoursCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                // The view model's orderFeeInfo: primary is the flat rate, secondary and tertiary
                // the min and max share rates.
                DepositParams range = (DepositParams) o;
                TextView textView = fragment.getBinding().rateText;
                String minRate = range.secondary;
                String maxRate = range.tertiary;
                String text;
                // Precedence is both bounds first, then the min alone, then the flat primary rate.
                // A tertiary without a secondary is ignored: secondary null, tertiary "0.05" and
                // primary "0.1" give "0.1%".
                if (maxRate != null && minRate != null) {
                    text = androidx.appcompat.widget.x_2.q(minRate, "% ~ ", maxRate, "%");
                } else if (minRate != null) {
                    text = minRate.concat("%");
                } else {
                    String rate = range.primary;
                    if (rate != null) {
                        text = rate.concat("%");
                        if (text == null) {
                            text = "--";
                        }
                    } else {
                        text = "--";
                    }
                }
                textView.setText(text);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable) o;
                if (e != null) {
                    FragmentActivity activity = fragment.getActivity();
                    MessageHost host;
                    // Any other activity, or a detached fragment whose activity is null, leaves
                    // host null.
                    if (activity instanceof MessageHost) {
                        host = (MessageHost) activity;
                    } else {
                        host = null;
                    }
                    // The error is handled and cleared only when the activity is a MessageHost;
                    // otherwise errorFlow keeps its value.
                    if (host != null) {
                        ErrorHandler.handle(host, e);
                        fragment.getViewModel().getErrorFlow().setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Fragment fm = fragment;
                // Shown only while attached and before the child manager saves state, since a
                // dialog commit after that point throws IllegalStateException.
                if (fm.isAdded() && !fm.getChildFragmentManager().isStateSaved()) {
                    new ShieldOffHoursDialog().show(fm.getChildFragmentManager(), "ShieldOffHoursDialog");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
