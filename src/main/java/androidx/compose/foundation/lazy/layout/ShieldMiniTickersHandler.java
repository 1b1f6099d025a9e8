package androidx.compose.foundation.lazy.layout;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.launcher.dex.feature.main.DexMainActivity;
import com.landaza.shield.ws.Shield24hMiniTickerInWss;

import app.position.live.ShieldMarketDataBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import marketsearch.Shield24hMiniTickerWsResponse;

/**
 * DexMainActivity's handler of the Shield "!sf24hrMiniTicker@arr" stream (SubscriptionRunnable,
 * kind 10, the only kind the tree constructs): each Shield24hMiniTickerWsResponse goes to
 * ShieldMarketDataBlock.update24hTickers, as DialogCallbackDispatcher 3 does for
 * FutureShieldTabFundsFragment (and g2_2 kind 9 for the activity's futures mini tickers).
 */
public final class ShieldMiniTickersHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ShieldMiniTickersHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DexMainActivity activity = (DexMainActivity) this.target;
        Shield24hMiniTickerWsResponse result = (Shield24hMiniTickerWsResponse) obj;
        DataCentral dataCentral = DataCentral.INSTANCE;
        ServiceHandle handle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
        // A missing block or a null ticker list skips the update.
        if (handle != null) {
            ShieldMarketDataBlock block = (ShieldMarketDataBlock) handle;
            List<Shield24hMiniTickerInWss> tickers = result.getData();
            if (tickers != null) {
                block.update24hTickers(activity, tickers);
            }
        }
        return Unit.INSTANCE;
    }
}
