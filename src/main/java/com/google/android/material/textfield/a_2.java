package com.google.android.material.textfield;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.keyboard.MinValueTipsPopup;
import app.wheel.DateListener;

import com.landaza.dexaccount.conncet.PrivacyPolicyAction;
import com.landaza.futures.common.history.FuturesBaseTradeAnalysisActivity;
import com.landaza.settings.SettingFragment;
import com.landaza.spot.classic.trade.component.SpotHeaderFragment;
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;
import com.landaza.util.ext.ContextExtKt;
import com.landaza.widget.dialog.TipsDialogFragment;
import com.velnenor.android.uikit.datepicker.TimePickerView;

import kotlin.Pair;

import picker.PickerListener;

/**
 * A click listener over one captured value; kind selects what a click does.
 */
public final class a_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public a_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 4:
				// The network-error view's refresh icon and label load the page again.
				((FuturesBaseTradeAnalysisActivity) target).loadData();
				return;
			case 13: {
				// The settings' privacy row opens the privacy policy.
				SettingFragment fragment = (SettingFragment) target;
				new PrivacyPolicyAction(fragment.requireContext()).a();
				return;
			}
			case 15: {
				// A leveraged token's NAV value or title explains the NAV in a tips dialog.
				SpotHeaderFragment component = (SpotHeaderFragment) target;
				Context context = component.getContext();
				FragmentActivity activity = ContextExtKt.getFragmentActivity(context);
				if (activity == null || activity.isFinishing()) {
					return;
				}
				TipsDialogFragment dialog = new TipsDialogFragment();
				dialog.setArguments(BundleKt.bundleOf(
						new Pair("key_title", context.getString(com.landaza.spot.R.string.spot_leverage_token_nav)),
						new Pair("key_message", context.getString(com.landaza.finance.R.string.spot_leveraged_token_market_nav)),
						new Pair("key_button_text", context.getString(com.landaza.common.R.string.earn_tip_ok))));
				dialog.showDialog(activity.getSupportFragmentManager(), "spot_leverage_token_nav_tip");
				return;
			}
			case 20: {
				// The time picker's confirm hands a time within range to its listener and closes.
				TimePickerView picker = (TimePickerView) target;
				if (!picker.isTimeValid) {
					return;
				}
				DateListener listener = picker.config != null ? picker.config.dateFilter : null;
				PickerListener wheels = picker.pickerListener;
				if (listener != null && wheels != null) {
					try {
						listener.onDateChanged(PickerListener.DATE_FORMAT.parse(wheels.getSelectedDateString()));
					} catch (java.text.ParseException e) {
						return;
					}
				}
				picker.dismiss();
				return;
			}
			case 23:
				// The tips dialog's OK button closes it (app.dialog3.TipsDialog).
				((Dialog) target).dismiss();
				return;
			case 28: {
				// The Buy/Sell button places the order from the form's inputs.
				PlaceOrderView orderView = (PlaceOrderView) target;
				orderView.emitPlaceOrder(orderView.currentOrder);
				return;
			}
			case 29: {
				// The minimum-value tip's confirm runs the caller's action, then closes the tip.
				MinValueTipsPopup popup = (MinValueTipsPopup) target;
				popup.onConfirm.invoke();
				popup.dismiss();
				return;
			}
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}
}
