/*
 * A Function1 callback whose kind field picks how its argument is read: kind 0 takes a
 * ShieldMarketPairWsResponse, and any other kind takes a ShieldOneDayQuoteChangeWsResponse. Either
 * way it looks up the ShieldMarketDataBlock through DataCentral. It then hands the response data
 * and the activity to the matching update method and returns Unit.INSTANCE.
 */
package marketsearch;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.market.activities.search.MarketSearchActivity;
import com.landaza.shield.ws.ShieldMarketPairInWss;
import com.landaza.shield.ws.ShieldOneDayQuoteChangeInWss;

import app.position.live.ShieldMarketDataBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketSearchCallback implements Function1 {
    /**
     * Fixed at construction. 0 selects the pair branch, and every other value, such as 1 or 5,
     * selects the quote-change branch.
     */
    public final int kind;
    public final MarketSearchActivity activity;

    public MarketSearchCallback(MarketSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MarketSearchActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the argument's type does not match the
                // branch that kind selects.
                ShieldMarketPairWsResponse result = (ShieldMarketPairWsResponse) obj;
                DataCentral dataCentral = DataCentral.INSTANCE;
                ServiceHandle handle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
                // A missing block or null data skips the update, but Unit.INSTANCE is still
                // returned.
                if (handle != null) {
                    ShieldMarketDataBlock block = (ShieldMarketDataBlock) handle;
                    List<ShieldMarketPairInWss> pairs = result.getData();
                    if (pairs != null) {
                        block.updateMarketPairs(activity, pairs);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ShieldOneDayQuoteChangeWsResponse result2 = (ShieldOneDayQuoteChangeWsResponse) obj;
                DataCentral dataCentral2 = DataCentral.INSTANCE;
                ServiceHandle handle2 = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
                if (handle2 != null) {
                    ShieldMarketDataBlock block2 = (ShieldMarketDataBlock) handle2;
                    List<ShieldOneDayQuoteChangeInWss> changes = result2.getData();
                    if (changes != null) {
                        block2.updateOneDayQuoteChanges(activity, changes);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
