package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;

import app.chart.data.TradeKlineSwitchDataBlock;
import app.core2.WebDomainResolver;

import com.landaza.finance.bean.TradeKlineSwitchBean;
import com.landaza.futures.common.dialog.FutureIndexTipDialogFragment;
import com.landaza.marketdetail.currency.ChooseCurrencyDialog;
import com.landaza.settings.SettingFragment;
import com.velnenor.android.uikit.datepicker.TimePickerView;

import locator.ServiceLocator;
import web.WebPageOpener;
import web.WebRouterProvider;

/**
 * A click listener over one captured value; kind selects what a click does, each one lambda of
 * the file that constructs it.
 */
public final class l_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public l_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 3:
				// The mark price tip's "view more" closes the sheet; no file names the page it opens.
				((FutureIndexTipDialogFragment) target).dismiss();
				return;
			case 8: {
				// The futures symbol bar's chart toggle opens or folds the trade page's K-line; a
				// missing setting counts as open, as the page reads it.
				TradeKlineSwitchDataBlock block = ServiceLocator.get(TradeKlineSwitchDataBlock.class);
				if (block != null) {
					TradeKlineSwitchBean bean = block.getValue();
					block.setFutureChecked(bean != null && !bean.isFutureChecked());
				}
				return;
			}
			case 15: {
				// The settings' terms row opens the terms page.
				Context context = ((SettingFragment) target).requireContext();
				WebPageOpener opener = WebRouterProvider.get(context);
				if (opener != null) {
					opener.openUrl(context, WebDomainResolver.INSTANCE.getDefaultUrl() + "/{lang}/terms", "");
				}
				return;
			}
			case 25:
				// A tap on the picker's blank surround closes it.
				((TimePickerView) target).dismiss();
				return;
			case 26:
				// The currency sheet's back arrow closes it.
				((ChooseCurrencyDialog) target).dismiss();
				return;
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}
}
