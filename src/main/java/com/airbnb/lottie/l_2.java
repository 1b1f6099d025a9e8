package com.airbnb.lottie;

import android.widget.EditText;

import app.position.live.ShieldMarketDataBlock;

import com.landaza.base.activity.BaseActivity;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.finance.trade.BaseTradeFragment;
import com.landaza.futures.trade.component.UmTradeSymbolComponent;
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment;

import binding.UmTradeSymbolBinding;

import kotlin.jvm.functions.Function0;

import locator.ServiceLocator;
import lorvero.MaxValueInputFilter;

/**
 * A posted task over one captured value; kind selects what it does.
 */
public final class l_2 implements Runnable {
	public final Object target;
	public final int kind;

	public l_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 2: {
				// The K-line toggle shown for the first time in this process opens the chart once,
				// as a tap on it would.
				UmTradeSymbolBinding binding = ((UmTradeSymbolComponent) target).binding;
				if (binding != null) {
					binding.klineToggle.performClick();
				}
				return;
			}
			case 6:
				// Five seconds after a reload the history may load again.
				((RedemptionHistoryFragment) target).setLoading(false);
				return;
			case 11:
				// The image upload failed: the bridge screen stops its loading.
				((BaseActivity) target).finishView();
				return;
			case 13: {
				// Two seconds after the trade page reloaded its components, the pull-to-refresh ends.
				BNCRefreshLayout refreshLayout = ((BaseTradeFragment) target).getRefreshLayout();
				if (refreshLayout != null) {
					refreshLayout.refreshWithThrottle(true);
				}
				return;
			}
			case 14: {
				// A value left below the filter's minimum for 2 seconds is reset to the minimum, 2,
				// with the cursor at its end.
				EditText editText = ((MaxValueInputFilter) target).editText;
				if (editText != null) {
					editText.setText("2");
					editText.setSelection(editText.getText().length());
				}
				return;
			}
			case 18:
				// The watched view's height was copied: the height-change action runs after layout.
				((Function0) target).invoke();
				return;
			case 20:
				// Market search on the trading and home entries loads the Shield market data in
				// the background.
				ServiceLocator.refresh(ShieldMarketDataBlock.class);
				return;
			default:
				throw new IllegalStateException("Unknown task kind " + kind);
		}
	}
}
