/*
 * Base for panels that react to kline switch data. On attach, variant 0 subscribes to the
 * TradeKlineSwitchDataBlock held by the data center, and subclasses supply onKlineSwitch and the
 * view pager.
 */
package finance.trade.panels;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks2.DispatchFunction2;
import app.chart.data.TradeKlineSwitchDataBlock;
import app.dispatch.FuturesTradeFragment;
import app.lifecycle.BaseAsyncInflateComponent;

import com.landaza.finance.bean.TradeKlineSwitchBean;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class KlineSwitchPanel extends BaseAsyncInflateComponent {
    public final int variant;

    public KlineSwitchPanel(int variant) {
        super();
        this.variant = variant;
    }

    @Override // app.lifecycle.BaseAsyncInflateComponent
    public void onAttached() {
        // Any variant other than 0 attaches without subscribing.
        switch (this.variant) {
            case 0:
                TradeKlineSwitchDataBlock switchBlock = getDataCenter().getBlock(TradeKlineSwitchDataBlock.class);
                // A missing block is skipped silently, so no observer is registered.
                if (switchBlock != null) {
                    observeBlock(switchBlock, new DispatchFunction2(this, 3));
                }
                Unit unit = Unit.INSTANCE;
                break;
            default:
                break;
        }
    }

    public abstract boolean onKlineSwitch(@NotNull TradeKlineSwitchBean tradeKlineSwitchBean);

    @Nullable
    public FuturesTradeFragment getTradeHost() {
        Fragment fragment = this.fragment;
        if (fragment instanceof FuturesTradeFragment) {
            return (FuturesTradeFragment) fragment;
        }
        return null;
    }

    @Nullable
    public abstract ViewPager2 getViewPager();
}
