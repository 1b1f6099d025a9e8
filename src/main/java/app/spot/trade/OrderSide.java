/*
 * Models the two order sides, Buy and Sell, as subclasses of LabelledChoice, each with one shared
 * INSTANCE built from its string resource id.
 */
package app.spot.trade;

import com.google.zxing.oned.rss.expanded.decoders.LabelledChoice;

import org.jetbrains.annotations.NotNull;

public abstract class OrderSide extends LabelledChoice {
    public OrderSide(int i) {
        super(i);
    }

    public static final class Buy extends OrderSide {
        @NotNull
        public static final Buy INSTANCE = new Buy(com.landaza.common.R.string._buy);

        public Buy(int i) {
            super(i);
        }
    }

    public static final class Sell extends OrderSide {
        @NotNull
        public static final Sell INSTANCE = new Sell(com.landaza.common.R.string._sell);

        public Sell(int i) {
            super(i);
        }
    }
}
