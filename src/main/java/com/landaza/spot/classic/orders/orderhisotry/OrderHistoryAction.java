/*
 * Wraps one of two deferred no-argument actions in a single Function0 that callers run as a Kotlin
 * lambda. The constructor chosen sets kind, and invoke switches on it. With kind 0, target is the
 * order-list click handler, and invoke opens the detail screen for the order at index. With any
 * other kind, target is an Http2Session, and invoke removes index from its pendingRequests. target
 * and index are shared by both paths and only have meaning together with kind.
 */
package com.landaza.spot.classic.orders.orderhisotry;

import android.content.Context;
import android.content.Intent;

import com.landaza.spot.classic.orders.orderdetail.SpotOrderDetailActivity;
import com.landaza.trade.sdk.data.TradeOrder;

import http2.Http2Session;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class OrderHistoryAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final int index;

    public OrderHistoryAction(OrderClickListener target, int index) {
        kind = 0;
        this.target = target;
        this.index = index;
    }

    public OrderHistoryAction(Http2Session target, int index, ErrorCode code) {
        kind = 1;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                // The listener must be an OrderHistoryFragment.OrderClickHandler, because its
                // outer fragment supplies the loader and the context; any other OrderClickListener
                // throws ClassCastException here.
                OrderClickListener listener = (OrderClickListener) this.target;
                int position = this.index;
                OrderHistoryFragment orderHistoryFragment = ((OrderHistoryFragment.OrderClickHandler) listener).outer;
                List orders = orderHistoryFragment.loader.getValue().orders;
                // If the loader holds no list yet, the click does nothing and still returns Unit.
                if (orders != null) {
                    TradeOrder order = (TradeOrder) d0_2.L(position, orders);
                    if (order != null) {
                        // getContext can be null while the fragment is not attached, and then no
                        // screen is started.
                        Context context = orderHistoryFragment.getContext();
                        if (context != null) {
                            Intent intent = new Intent(context, SpotOrderDetailActivity.class);
                            // The whole order travels in the intent under bundle_data, and the
                            // account type is always MAIN.
                            intent.putExtra("bundle_data", order);
                            intent.putExtra("accountType", "MAIN");
                            // A failure to start the activity is printed and swallowed, so a bad
                            // click never crashes the list.
                            try {
                                context.startActivity(intent);
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Http2Session session = (Http2Session) this.target;
                int streamId = this.index;
                // This throws NullPointerException before the lock is taken if observer is null.
                session.observer.getClass();
                // The removal runs inside the session's monitor, so it cannot interleave with any
                // other block synchronized on the same session.
                synchronized (session) {
                    session.pendingRequests.remove(streamId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
