package com.airbnb.lottie;

import android.widget.EditText;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.text.selection.r0_2;

import app.bridge.BuilderUtils;
import app.deferred2.ConfigHolder;
import app.deferred2.ThemeHolder;
import app.hybrid.bridge.ServiceFactory;
import app.position.live.ShieldMarketDataBlock;
import com.google.gson.reflect.TypeToken;
import app.telemetry.TelemetryUtils;
import app.utils.LifecycleHelper;
import app.websocket.EventOptions;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;

import com.landaza.base.activity.BaseActivity;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.finance.trade.BaseTradeFragment;
import com.landaza.futures.trade.component.UmTradeSymbolComponent;
import com.landaza.market.activities.search.MarketSearchActivity;
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment;

import binding.UmTradeSymbolBinding;

import ids.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locator.ServiceLocator;
import lorvero.MaxValueInputFilter;
import marketsearch.MarketSearchCallback;
import observers.ActivityLifecycleObserver;
import websocket.WebSocketClient;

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
			case 20: {
				// Market search on the trading and home entries loads the Shield market data in
				// the background and keeps it live with the Shield price-index and 24h quote-change
				// streams for as long as the screen lives, as DexMainActivity does
				// (SubscriptionRunnable's default kind); each push goes to MarketSearchCallback.
				ServiceLocator.refresh(ShieldMarketDataBlock.class);
				MarketSearchActivity activity = (MarketSearchActivity) target;
				subscribeWhileAlive(activity, "!sfpriceIndex@arr", new String[]{"!sfpriceIndex@arr", "IndexUpdate"}, new ConfigHolder(), new MarketSearchCallback(activity, 0), new r0_2(8));
				subscribeWhileAlive(activity, "!sf24hQuoteChangex@arr", new String[]{"!sf24hQuoteChangex@arr"}, new ThemeHolder(), new MarketSearchCallback(activity, 1), new ServiceFactory(8));
				return;
			}
			default:
				throw new IllegalStateException("Unknown task kind " + kind);
		}
	}

	/**
	 * Subscribes the activity to one stream of the futures socket for as long as it lives, in the
	 * steps of SubscriptionRunnable's own subscriptions: the subscriber's id is the event plus "_"
	 * plus the activity, and the observer is added on the main thread.
	 */
	private static void subscribeWhileAlive(MarketSearchActivity activity, String event, String[] streams, TypeToken typeToken, Function1 onNext, Function0 onUnsubscribe) {
		WebSocketClient future = TelemetryUtils.future();
		EventOptions eventOptions = new EventOptions(127, 0);
		eventOptions.setStreams(CollectionsKt.arrayListOf(streams));
		String concat = u0_2.m(event + "_", activity.toString());
		Subscriber subscriber = new Subscriber(concat, "scheduler_io", onNext, null, onUnsubscribe, null);
		subscriber.lifecycleOwner = activity;
		if (future.isSubscribed(concat) && TelemetryUtils.getInstance().getConfig().logEnabled) {
			BuilderUtils.warn(concat, " subscriber same event in same lifecycleOwner");
		}
		eventOptions.setId(++Preconditions.sequence);
		eventOptions.setDataType(typeToken.getType());
		eventOptions.setEvent(event);
		String name = eventOptions.getName();
		if (name == null || name.length() == 0) {
			eventOptions.setName(event);
		}
		SubscriptionKey subscriptionKey = new SubscriptionKey(event, eventOptions);
		subscriber.autoBind = true;
		ActivityLifecycleObserver observer =
				new ActivityLifecycleObserver(future, subscriptionKey, subscriber, eventOptions.getErrorCallback(), eventOptions.getCloseCallback());
		subscriber.lifecycleObserver = observer;
		TelemetryUtils.runOnMain(new LifecycleHelper.AddActivityObserverAction(activity, observer));
	}
}
