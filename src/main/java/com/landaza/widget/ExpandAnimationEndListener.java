/*
 * Finishes a collapse on an ExpandableTextView. It clears the animating flag, restores the view's
 * maxLines limit and collapsed text, then pins the layout height to collapsedHeight and requests
 * layout.
 */
package com.landaza.widget;

import android.view.animation.Animation;

public final class ExpandAnimationEndListener implements Animation.AnimationListener {
	@Override
	public final void onAnimationEnd(Animation animation) {
		ExpandableTextView view = this.textView;
		view.setAnimating(false);
		view.updateMaxLines(view.maxLines);
		view.setText(view.collapsedText);
		android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
		// The height is fixed at the recorded collapsedHeight rather than measured, so the view
		// keeps the size saved for the collapsed state.
		params.height = view.collapsedHeight;
		view.requestLayout();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	public final ExpandableTextView textView;

	public ExpandAnimationEndListener(ExpandableTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
