/*
 * Models four order types as subclasses of LabelledChoice: limit maker, limit order, market order
 * and stop-limit order. Each has one shared INSTANCE built from its string resource id, and the
 * instances are compared by identity.
 */
package app.spot.trade;

import com.google.zxing.oned.rss.expanded.decoders.LabelledChoice;

import org.jetbrains.annotations.NotNull;

/**
 * Each subclass passes its resource id to this constructor. OrderLabels.formatOrderLabel turns an
 * instance of this type into display text.
 */
public abstract class OrderType2 extends LabelledChoice {
    public OrderType2(int i) {
        super(i);
    }

    public static final class LimitMaker extends OrderType2 {
        @NotNull
        public static final LimitMaker INSTANCE = new LimitMaker(com.landaza.common.R.string.limit_maker);

        public LimitMaker(int i) {
            super(i);
        }
    }

    public static final class LimitOrder extends OrderType2 {
        @NotNull
        public static final LimitOrder INSTANCE = new LimitOrder(com.landaza.common.R.string.limit_order);

        public LimitOrder(int i) {
            super(i);
        }
    }

    public static final class MarketOrder extends OrderType2 {
        @NotNull
        public static final MarketOrder INSTANCE = new MarketOrder(com.landaza.common.R.string.market_order);

        public MarketOrder(int i) {
            super(i);
        }
    }

    public static final class StopLimitOrder extends OrderType2 {
        @NotNull
        public static final StopLimitOrder INSTANCE = new StopLimitOrder(com.landaza.common.R.string.stop_limit_order);

        public StopLimitOrder(int i) {
            super(i);
        }
    }
}
