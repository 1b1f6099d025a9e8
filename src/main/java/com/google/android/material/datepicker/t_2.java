package com.google.android.material.datepicker;

import android.view.View;

import com.landaza.launcher.startup.init.net.CertificateNoticeDialog;
import com.landaza.market.activities.zone.tab.cap.SoftRadioButton;
import com.landaza.marketdetail.kline.controller.DeferredAction;
import com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment;
import com.landaza.settings.SettingFragment;
import com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog;
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment;
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationViewHolder;
import com.landaza.widget.ImageSwitchView;

import kotlin.jvm.functions.Function2;

/**
 * A click listener over one captured value; kind selects what a click does.
 */
public final class t_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public t_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 28: {
				// Each click moves the sort button on: none, then down, then up, then none again,
				// and tells the listener the new status.
				SoftRadioButton button = (SoftRadioButton) target;
				int current = button.getCheckStatusCurrent();
				int next = current == SoftRadioButton.getSTATUS_NONE() ? SoftRadioButton.getSTATUS_DOWN()
						: current == SoftRadioButton.getSTATUS_DOWN() ? SoftRadioButton.getSTATUS_UP()
						: SoftRadioButton.getSTATUS_NONE();
				button.updateCheckStatus(next, false);
				Function2 listener = button.getOnCheckedChangeListener();
				if (listener != null) {
					listener.invoke(button, next);
				}
				return;
			}
			case 11: {
				// The certificate notice's positive button confirms, then closes the notice.
				CertificateNoticeDialog dialog = (CertificateNoticeDialog) target;
				dialog.onConfirm.invoke();
				dialog.dismiss();
				return;
			}
			case 13:
				// The toolbar's share icon, tracked as the futures toolbar tracks it.
				((TradeToolBarFragment) target).trackClick("header", "share", null);
				return;
			case 15: {
				// The settings' guide row opens the help centre.
				SettingFragment fragment = (SettingFragment) target;
				openWeb(fragment.requireContext(), "/{lang}/support/faq");
				return;
			}
			case 17:
				// The category sheet's cancel row closes it without a choice.
				((OrderCategorySelectDialog) target).dismiss();
				return;
			case 18: {
				// The pair chooser's cancel leaves the screen, as a picked pair does.
				androidx.fragment.app.FragmentActivity activity = ((PairChooserFragment) target).getActivity();
				if (activity != null) {
					activity.getOnBackPressedDispatcher().onBackPressed();
				}
				return;
			}
			case 23: {
				// A tap on an order-confirmation row flips its switch.
				ImageSwitchView switchView = ((OrderConfirmationViewHolder) target).binding.switchView;
				switchView.setChecked(!switchView.getChecked());
				return;
			}
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}

	/** Opens a page of the app's site (the host with "{lang}") in the app's web view. */
	static void openWeb(android.content.Context context, String path) {
		web.WebPageOpener opener = web.WebRouterProvider.get(context);
		if (opener != null) {
			opener.openUrl(context, urljoin.UrlJoiner.join(app.core2.WebDomainResolver.INSTANCE.getDefaultUrl(), path), "");
		}
	}
}
