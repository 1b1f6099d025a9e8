package androidx.compose.animation.core;

import android.util.Log;
import android.view.View;

import app.binding.KlineSetBinding;

import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.util.ext.SingletonHolder;
import com.landaza.util.tradenavigation.TradeSubTab;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body, each one lambda of the file that constructs it.
 */
public final class a2_2 implements Function1 {
    public final int a;

    public a2_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // The change executor of the snapshot observer that y1_2 kind 0 starts: it captures
                // no handler to post to, so a change's command runs at once on the calling thread.
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return Unit.INSTANCE;
            case 3:
                // The empty grid layout's prefetch lookup: an empty grid has nothing to prefetch.
                return CollectionsKt.emptyList();
            case 10:
                // The grid balance series of a portfolio chart point.
                return ((PortFolioLineChartBean) obj).getGridBalance();
            case 11:
                // MarketListView's default filter callback: nothing to do.
                return Unit.INSTANCE;
            case 12:
                // An envelope the wallet SDK could not take back: logged, the trampoline goes on.
                Log.w("a2_2", "Wallet envelope not dispatched: " + obj);
                return Unit.INSTANCE;
            case 13:
                // Leaving the remove-authenticator intro forward slides it out toward the start.
                return androidx.compose.animation.e_2.g((androidx.compose.animation.e_2) obj, 4, i_2.c(0, 7, null));
            case 16:
                // The estimated gas limit as the hex quantity the wallet takes (as the fallback
                // "0x30d40").
                return "0x" + ((BigInteger) obj).toString(16);
            case 18:
                // The chosen trade sub-tab is remembered; the trade page opens on it.
                SingletonHolder.getInstance().putString("dex_last_visited_trade_sub_tab", ((TradeSubTab) obj).name());
                return Unit.INSTANCE;
            case 19:
                // The K-line indicator settings rows' view binding.
                return KlineSetBinding.bind((View) obj);
            case 21:
                // The price alert row's swipe: it settles past half of the distance.
                return ((Float) obj) * 0.5f;
            case 23:
            case 24:
                // An error of the shield liquidation-price load or of the asset options' confirm
                // is logged, not thrown.
                Log.w("a2_2", "Callback failed", (Throwable) obj);
                return Unit.INSTANCE;
            case 29:
                // The score config's reply as the server time: no file names the key that holds
                // it, so it maps to -1, which the first commit's mapper (calls.n_2 kind 4) turns
                // into the local clock, as on a timeout or an error.
                return -1L;
            default:
                throw new IllegalArgumentException("a2_2: no callback of kind " + this.a);
        }
    }
}
