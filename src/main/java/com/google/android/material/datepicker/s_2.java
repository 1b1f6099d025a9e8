package com.google.android.material.datepicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.gestures.d1_2;
import androidx.fragment.app.DialogFragment;

import app.kline.AlnoNorNavigator;

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.futures.common.dialog.ConfirmEditOrderDialog;
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.launcher.activities.language.LanguageActivity;
import com.landaza.launcher.startup.init.net.CertificateNoticeDialog;
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler;
import com.landaza.settings.SettingBiometricActivity;
import com.landaza.settings.SettingFragment;
import com.landaza.settings.dialog.AutoLockTimeIntervalDialog;
import com.landaza.spot.classic.trade.exchange.SpotTutorialDialogFragment;

/**
 * A click listener over one captured value; kind selects what a click does, each one lambda of
 * the file that constructs it.
 */
public final class s_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public s_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 2: {
				// The edit-order confirmation: the confirm action gets the order id, then the
				// sheet closes.
				ConfirmEditOrderDialog dialog = (ConfirmEditOrderDialog) target;
				d1_2 confirm = dialog.getGestureAction();
				if (confirm != null) {
					Bundle args = dialog.getArguments();
					String orderId = args != null ? args.getString("orderId") : null;
					confirm.invoke(orderId != null ? orderId : "");
				}
				dialog.dismissAllowingStateLoss();
				return;
			}
			case 10:
				// The time-in-force tips icon explains the choices.
				((UmTradePlaceOrderComponent) target).showTimeInForceTipDialog();
				return;
			case 13: {
				// The certificate notice's close icon dismisses it.
				CertificateNoticeDialog dialog = (CertificateNoticeDialog) target;
				dialog.onDismiss.invoke();
				dialog.dismiss();
				return;
			}
			case 14: {
				// The auto-lock row offers the lock intervals; a pick is stored by UiActionHandler's
				// kind 7.
				SettingBiometricActivity activity = (SettingBiometricActivity) target;
				new AutoLockTimeIntervalDialog(activity.getLockTimeOptions(), activity.getLockTimeInterval(),
						new UiActionHandler(activity, 7))
						.show(activity.getSupportFragmentManager(), "AutoLockTimeIntervalDialog");
				return;
			}
			case 15: {
				// The settings' language row opens the language list.
				SettingFragment fragment = (SettingFragment) target;
				fragment.startActivity(new Intent(fragment.requireContext(), LanguageActivity.class));
				return;
			}
			case 17:
				// The spot tutorial's cancel closes it.
				((SpotTutorialDialogFragment) target).dismissAllowingStateLoss();
				return;
			case 20: {
				// The advanced TP/SL confirm closes the sheet the fragment sits in.
				DialogFragment dialog = FuturesAdvanceTPSLFragment.Companion
						.findDialogFragment((FuturesAdvanceTPSLFragment) target);
				if (dialog != null) {
					dialog.dismissAllowingStateLoss();
				}
				return;
			}
			case 26:
				// An open order's symbol switches the futures trade page to it.
				AlnoNorNavigator.syncAlnoNor(((FutureHistoryOpenOrderItemBean) target).getSymbol());
				return;
			case 27:
				// A label row's trailing icon: the tap goes to the entry the row shows.
				((itemholder.LabelViewHolder.Entry) target).onClick(view);
				return;
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}
}
