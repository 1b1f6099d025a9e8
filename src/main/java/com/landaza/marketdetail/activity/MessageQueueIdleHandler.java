/*
 * Idle handler that defers attaching fragments until the main message queue has no pending work.
 * The kind picks the host: 0 casts the activity to MarketDetailActivity, and any other value casts
 * it to UMMarketDetailActivity. Both branches pass the stored pairs and the host's support
 * fragment manager to the component manager's attachFragments.
 */
package com.landaza.marketdetail.activity;

import android.os.MessageQueue;

import java.util.List;

import kotlin.reflect.KProperty;

public final class MessageQueueIdleHandler implements MessageQueue.IdleHandler {
    public final int kind;
    public final BaseMarketDetailActivity activity;
    public final List pairs;

    public MessageQueueIdleHandler(BaseMarketDetailActivity activity, List pairs, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.pairs = pairs;
    }

    @Override
    public final boolean queueIdle() {
        int kind = this.kind;
        List pairs = this.pairs;
        BaseMarketDetailActivity base = this.activity;
        switch (kind) {
            case 0:
                MarketDetailActivity activity = (MarketDetailActivity) base;
                MarketDetailActivity.Companion companion = MarketDetailActivity.Companion;
                activity.getComponentManager().attachFragments(pairs, activity.getSupportFragmentManager());
                // Returning false removes this handler from the queue, so the attach runs only
                // once.
                return false;
            default:
                UMMarketDetailActivity activity2 = (UMMarketDetailActivity) base;
                KProperty<Object>[] properties = UMMarketDetailActivity.delegatedProperties;
                activity2.getComponentManager().attachFragments(pairs, activity2.getSupportFragmentManager());
                // Only the UM host also sets its componentLoaded delegated property, index 1, to
                // true, and it does so after the fragments are attached.
                activity2.componentLoaded.setValue(activity2, UMMarketDetailActivity.delegatedProperties[1], Boolean.TRUE);
                return false;
        }
    }
}
