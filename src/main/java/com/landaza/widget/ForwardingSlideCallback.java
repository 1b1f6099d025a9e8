/*
 * Relays each onSlide call to whatever callback the given SlideVerticalLayout holds in
 * onNestedAnimListener at that moment, and does nothing when that callback is null.
 */
package com.landaza.widget;

public final class ForwardingSlideCallback extends SlideAnimator.SlideCallback {

	public ForwardingSlideCallback(SlideVerticalLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onSlide(SlideVerticalLayout target) {
		SlideAnimator.SlideCallback callback = this.layout.onNestedAnimListener;
		if (callback != null) {
			callback.onSlide(target);
		}

	}

	public final SlideVerticalLayout layout;
}
