package androidx.compose.foundation.layout;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.launcher.dex.feature.main.DexMainActivity;
import com.landaza.shield.ws.ShieldOneDayQuoteChangeInWss;

import app.position.live.ShieldMarketDataBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import marketsearch.ShieldOneDayQuoteChangeWsResponse;

/**
 * DexMainActivity's handler of the Shield "!sf24hQuoteChangex@arr" stream (SubscriptionRunnable,
 * kind 11, the only kind the tree constructs): each ShieldOneDayQuoteChangeWsResponse goes to
 * ShieldMarketDataBlock.updateOneDayQuoteChanges, as MarketSearchCallback kind 1 does for the
 * market search page.
 */
public final class h0_2 implements Function1 {
    public final int kind;
    public final Object target;

    public h0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DexMainActivity activity = (DexMainActivity) this.target;
        ShieldOneDayQuoteChangeWsResponse result = (ShieldOneDayQuoteChangeWsResponse) obj;
        DataCentral dataCentral = DataCentral.INSTANCE;
        ServiceHandle handle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
        // A missing block or a null data list skips the update.
        if (handle != null) {
            ShieldMarketDataBlock block = (ShieldMarketDataBlock) handle;
            List<ShieldOneDayQuoteChangeInWss> changes = result.getData();
            if (changes != null) {
                block.updateOneDayQuoteChanges(activity, changes);
            }
        }
        return Unit.INSTANCE;
    }
}
