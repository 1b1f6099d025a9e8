package androidx.compose.foundation.layout;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.launcher.dex.feature.main.DexMainActivity;
import com.landaza.shield.ws.ShieldMarketPairInWss;

import app.position.live.ShieldMarketDataBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import marketsearch.ShieldMarketPairWsResponse;

/**
 * DexMainActivity's handler of the Shield "!sfpriceIndex@arr" stream (SubscriptionRunnable, kind
 * 5, the only kind the tree constructs): each ShieldMarketPairWsResponse goes to
 * ShieldMarketDataBlock.updateMarketPairs, as MarketSearchCallback kind 0 does for the market
 * search page.
 */
public final class ShieldMarketPairsHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ShieldMarketPairsHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DexMainActivity activity = (DexMainActivity) this.target;
        ShieldMarketPairWsResponse result = (ShieldMarketPairWsResponse) obj;
        DataCentral dataCentral = DataCentral.INSTANCE;
        ServiceHandle handle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
        // A missing block or a null data list skips the update.
        if (handle != null) {
            ShieldMarketDataBlock block = (ShieldMarketDataBlock) handle;
            List<ShieldMarketPairInWss> pairs = result.getData();
            if (pairs != null) {
                block.updateMarketPairs(activity, pairs);
            }
        }
        return Unit.INSTANCE;
    }
}
