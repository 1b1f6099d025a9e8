/*
 * Drives an expand on an ExpandableTextView. At the start it lifts the line limit and shows
 * expandedText. At the end it pins the layout height to expandedHeight, requests layout and clears
 * the animating flag.
 */
package com.landaza.widget;

import android.view.animation.Animation;

public final class ExpandAnimationStartListener implements Animation.AnimationListener {
	@Override
	public final void onAnimationEnd(Animation animation) {
		ExpandableTextView view = this.textView;
		android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = view.expandedHeight;
		view.requestLayout();
		view.setAnimating(false);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	public final ExpandableTextView textView;

	public ExpandAnimationStartListener(ExpandableTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		ExpandableTextView view = this.textView;
		// Lifting the limit before setting the text lets the whole expanded text lay out while the
		// animation runs.
		view.updateMaxLines(Integer.MAX_VALUE);
		view.setText(view.expandedText);
	}
}
