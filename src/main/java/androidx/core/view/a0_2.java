package androidx.core.view;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.currency.FutureMarketDataBlock;
import app.telemetry.TelemetryUtils;
import app.trade.ui3.PeriodAdapter;
import app.utils.LifecycleHelper;
import app.websocket.EventOptions;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;
import com.landaza.shield.dialog.DialogCallbackDispatcher;
import com.landaza.util.model.ThrottledLiveData;
import com.landaza.widget.CenterLayoutManager;
import com.velnenor.android.uikit.toast.KitToast;

import finance.trade.panels.KlineBaseFragment;

import ids.RequestIdGenerator;

import locator.ServiceLocator;

import observers.ActivityLifecycleObserver;
import observers.FragmentLifecycleObserver;

import websocket.WebSocketClient;

/**
 * A posted task over one captured value; kind selects what it does.
 */
public final class a0_2 implements Runnable {

	public final Object target;
	public final int kind;

	public a0_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 6: {
				// The throttle window has passed: the last requested value is dispatched.
				ThrottledLiveData live = (ThrottledLiveData) target;
				live.setValue(live.pendingValue);
				return;
			}
			case 13:
				// The toast's time is up.
				((KitToast) target).dismiss();
				return;
			case 4: {
				// An indicator number was stored from the edit text: the cursor goes to its end.
				EditText editText = ((KLineIndicatorEditActivity.ItemTextWatcher) target).getEditText();
				editText.setSelection(editText.getText().length());
				return;
			}
			case 8: {
				// A screen that shows futures prices loads the futures market data in the
				// background (only while the futures session exists, which the callers check),
				// and keeps it live with the futures mini tickers for as long as the screen lives:
				// each push goes to FutureMarketDataBlock.bindOwnerAndUpdate (DialogCallbackDispatcher 27).
				ServiceLocator.refresh(FutureMarketDataBlock.class);
				LifecycleOwner owner = (LifecycleOwner) target;
				WebSocketClient client = TelemetryUtils.future();
				String subscriberKey = "!miniTicker@arr_" + owner;
				Subscriber subscriber = new Subscriber<>(subscriberKey, "scheduler_io", new DialogCallbackDispatcher(owner, 27), null, null, null);
				subscriber.lifecycleOwner = owner;
				EventOptions options = new EventOptions(127, 0);
				options.setId(++RequestIdGenerator.lastId);
				options.setDataType(new LifecycleHelper.LifecycleTypeToken().getType());
				options.setRequestId("!miniTicker@arr");
				options.setEventName("!miniTicker@arr");
				SubscriptionKey subscriptionKey = new SubscriptionKey("!miniTicker@arr", options);
				if (owner instanceof FragmentActivity) {
					subscriber.autoBind = true;
					ActivityLifecycleObserver observer = new ActivityLifecycleObserver(client, subscriptionKey, subscriber, null, null);
					subscriber.lifecycleObserver = observer;
					TelemetryUtils.runOnMain(new LifecycleHelper.AddActivityObserverAction(owner, observer));
				} else if (owner instanceof Fragment) {
					subscriber.autoBind = true;
					FragmentLifecycleObserver observer = new FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null);
					subscriber.lifecycleObserver = observer;
					TelemetryUtils.runOnMain(new LifecycleHelper.AddFragmentObserverAction(owner, observer));
				} else {
					TelemetryUtils.dispatch(client, subscriptionKey, subscriber);
				}
				return;
			}
			case 12: {
				// Once the period list is laid out, the saved period is scrolled to the centre.
				KlineBaseFragment fragment = (KlineBaseFragment) target;
				CenterLayoutManager layoutManager = fragment.getLayoutManager();
				PeriodAdapter adapter = fragment.getKlineAdapter();
				RecyclerView list = fragment.getOptionList();
				if (layoutManager == null || adapter == null || list == null) {
					return;
				}
				int index = adapter.items.indexOf(fragment.getSelectedOption());
				if (index >= 0) {
					layoutManager.smoothScrollToPosition(list, null, index);
				}
				return;
			}
			case 14:
				// The other order book redraws its cached depth at the new size.
				((BaseOrderBookLayout) target).refreshByProcessedData();
				return;
			default:
				throw new IllegalStateException("Unknown task kind " + kind);
		}
	}
}
