/*
 * LoadCallback that shows a KitToast on completion or failure, with the texts fixed at
 * construction.
 */
package com.landaza.market.activities;

import android.content.Context;

import callback3.LoadCallback;

import com.velnenor.android.uikit.toast.KitToast;

public final class MarketActionListener implements LoadCallback {

	public final Context context;
	/**
	 * Chosen by the caller per action: true shows addText on completion, false shows removeText.
	 */
	public final boolean isFavorite;
	public final String addText;
	public final String removeText;
	public final String errorText;

	public MarketActionListener(Context context, boolean isFavorite, String addText, String removeText, String errorText) {
		this.context = context;
		this.isFavorite = isFavorite;
		this.addText = addText;
		this.removeText = removeText;
		this.errorText = errorText;
	}

	@Override
	public final void onStart() {}

	@Override
	public final void onComplete() {
		String messageText = this.isFavorite ? this.addText : this.removeText;
		KitToast.a_2.b(this.context, messageText, null, 0, 0, null, null, 0x3B4);
	}

	@Override
	public final void onError(Throwable th) {
		// The Throwable is not inspected; every failure shows the same errorText.
		KitToast.a_2.b(this.context, this.errorText, null, 0, 0, null, null, 0x3B4);
	}
}
