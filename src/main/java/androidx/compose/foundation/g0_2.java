package androidx.compose.foundation;

import android.util.Log;

import androidx.compose.animation.core.i_2;

import com.landaza.data.beans.BaseMarketPair;
import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.dexaccount.conncet.vo.SelectChainPo;

import io.reactivex.Completable;

import kline.DrawingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body, each one lambda of the file that constructs it.
 */
public final class g0_2 implements Function1 {
    public final int a;

    public g0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 9:
                // A chain row's key in the chain list's first section.
                return ((SelectChainPo) obj).getName();
            case 10:
                // Leaving the remove-authenticator code screen forward slides it out toward the start.
                return androidx.compose.animation.e_2.g((androidx.compose.animation.e_2) obj, 4, i_2.c(0, 7, null));
            case 12:
                // The signed high-risk agreement: a reply is the success, errors come as errors.
                return Completable.complete();
            case 13: {
                // The server time of a pre-trading market: a negative time becomes the local clock.
                long time = (Long) obj;
                return time < 0 ? System.currentTimeMillis() : time;
            }
            case 14: {
                // The shield market data block's observer: the pairs go to MarketFlows, which the
                // market search filters by (as the list screen's DataBlockCallback kind 0 does).
                java.util.List pairs = ((com.landaza.data.beans.ShieldMarketData) obj).getPairs();
                if (pairs != null) {
                    app.market.data.MarketFlows.setShieldMarkets(pairs);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // The trade header follows the chosen pair's symbol; before a pair is found (the detail's first
                // resume, ahead of the pairs' first load) an empty one, as the header's observer takes a String.
                BaseMarketPair pair = (BaseMarketPair) obj;
                return pair != null && pair.getSymbolString() != null ? pair.getSymbolString() : "";
            }
            case 17: {
                // The line width of the drawing being edited.
                DrawingData data = (DrawingData) obj;
                return data != null ? Integer.valueOf(data.width) : null;
            }
            case 20:
                // KlineStateHolder's mapping of the futures market data to its pair list.
                return ((FutureMarketData) obj).getPairs();
            case 21:
                // The grid balance series of a portfolio chart point.
                return ((PortFolioLineChartBean) obj).getGridBalance();
            case 23:
                // The grid asset options' confirm failed: logged, the sheet stays.
                Log.w("g0_2", "Asset option failed", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("g0_2: no callback of kind " + this.a);
        }
    }
}
