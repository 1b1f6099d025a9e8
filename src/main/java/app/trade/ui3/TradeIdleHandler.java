/*
 * Runs once when its message queue goes idle: disposes the fragment's load, then attaches its
 * components, and returns false to unregister itself.
 */
package app.trade.ui3;

import android.os.MessageQueue;

import com.landaza.finance.trade.BaseTradeFragment;

public final class TradeIdleHandler implements MessageQueue.IdleHandler {
    public final BaseTradeFragment fragment;
    public TradeIdleHandler(BaseTradeFragment fragment) { this.fragment = fragment; }
    @Override public final boolean queueIdle() {
        fragment.disposeLoad();
        fragment.attachComponents();
        return false;
    }
}
