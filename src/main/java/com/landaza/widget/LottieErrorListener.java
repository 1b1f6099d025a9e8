/*
 * Listens for Lottie results, casts each result to Throwable and reads
 * BNCLottieAnimationView.DEFAULT_VALUE into a local.
 */
package com.landaza.widget;

import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
	@Override
	public final void onResult(final Object result) {
		Throwable error = (Throwable) result;
		int value = BNCLottieAnimationView.DEFAULT_VALUE;
	}
}
