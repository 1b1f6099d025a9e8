/*
 * Animates the scroll position of a SlideVerticalLayout with a 350 ms decelerating ValueAnimator
 * from 0 to 1, and reports the end through an optional ForwardingSlideCallback. StartRunnable
 * cancels any earlier run, sets the update listener's start and end points, attaches both
 * listeners again and starts the animator. cancelAnimation clears the handler's pending messages
 * and removes all listeners, so each start must add them back. The nested listeners and the
 * runnable reach the SlideAnimator only through WeakReferences, and they do nothing once ViewGuard
 * reports that the layout is gone.
 */
package com.landaza.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlideAnimator {
	public SlideAnimator(@NotNull SlideVerticalLayout layout) {
		this.layout = layout;
		this.handler = new Handler(Looper.getMainLooper());
		new SlideAnimator.StartRunnable(this);
		ValueAnimator created = ValueAnimator.ofFloat(0.0F, 1.0F);
		created.setDuration(350L);
		created.setInterpolator(new DecelerateInterpolator());
		this.animator = created;
		this.updateListener = new SlideAnimator.SlideUpdateListener(this);
		this.endListener = new SlideAnimator.AnimatorEndListener(this);
	}

	@NotNull
	public final SlideUpdateListener updateListener;
	@NotNull
	public final AnimatorEndListener endListener;
	@NotNull
	public final Handler handler;
	@Nullable
	public ForwardingSlideCallback listener;

	public final void cancelAnimation() {
		// Passing null removes every pending callback and message on this main-thread handler.
		this.handler.removeCallbacksAndMessages(null);
		ValueAnimator current = this.animator;
		current.isRunning();
		// Listeners are removed before cancel, so the cancel never reaches AnimatorEndListener.
		current.removeAllUpdateListeners();
		current.removeAllListeners();
		current.cancel();
	}

	@NotNull
	public final ValueAnimator animator;
	@NotNull
	public final SlideVerticalLayout layout;

	public static final class AnimatorEndListener extends AnimatorListenerAdapter {
		@NotNull
		public final WeakReference<SlideAnimator> ownerRef;

		public AnimatorEndListener(@Nullable SlideAnimator owner) {
			this.ownerRef = new WeakReference<>(owner);
		}

		@Override
		public final void onAnimationCancel(@NotNull Animator animation) {
			WeakReference<SlideAnimator> ref = this.ownerRef;
			if (SlideAnimator.ViewGuard.isViewGone(ref)) {
				return;
			}
			SlideAnimator owner = ref.get();
		}

		@Override
		public final void onAnimationEnd(@NotNull Animator animation) {
			WeakReference<SlideAnimator> ref = this.ownerRef;
			if (!SlideAnimator.ViewGuard.isViewGone(ref)) {
				SlideAnimator owner = ref.get();
				if (owner != null) {
					ForwardingSlideCallback callback = owner.listener;
					if (callback != null) {
						// onSlide is called with the owner's layout once the animator ends with
						// its listeners attached.
						callback.onSlide(owner.layout);
					}
				}

			}
		}
	}

	public static final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		@NotNull
		public final WeakReference<SlideAnimator> ownerRef;
		public int startX;
		public int startY;
		public int endX;
		public int endY;

		public SlideUpdateListener(@Nullable SlideAnimator owner) {
			this.ownerRef = new WeakReference<>(owner);
		}

		@Override
		public final void onAnimationUpdate(@NotNull final ValueAnimator anim) {
			WeakReference<SlideAnimator> ref = this.ownerRef;
			if (!SlideAnimator.ViewGuard.isViewGone(ref)) {
				SlideAnimator owner = ref.get();
				if (owner != null) {
					float progress = (Float) anim.getAnimatedValue();
					int fromX = this.startX;
					// Interpolates linearly: going from 0 to 200, progress 0.25 gives 50, and the
					// cast truncates toward zero.
					int currentX = (int) ((float) (this.endX - fromX) * progress + (float) fromX);
					int fromY = this.startY;
					int currentY = (int) ((float) (this.endY - fromY) * progress + (float) fromY);
					ForwardingSlideCallback callback = owner.listener;
					if (callback != null) {
						// Scrolls the callback's layout, not owner.layout.
						callback.layout.scrollTo(currentX, currentY);
					}

				}
			}
		}
	}

	public static final class ViewGuard {

		// True when the layout is gone or its activity is finishing
		public static final boolean isViewGone(WeakReference ref) {
			SlideAnimator owner = (SlideAnimator) ref.get();
			View view = owner != null ? owner.layout : null;
			// A view whose context is not an Activity counts as present.
			return view == null || view.getContext() == null
					|| view.getContext() instanceof Activity && ((Activity) view.getContext()).isFinishing();
		}
	}

	public static final class StartRunnable implements Runnable {
		@NotNull
		public final WeakReference<SlideAnimator> ownerRef;

		public StartRunnable(@Nullable SlideAnimator owner) {
			this.ownerRef = new WeakReference<>(owner);
		}

		@Override
		public final void run() {
			if (!SlideAnimator.ViewGuard.isViewGone(this.ownerRef)) {
				SlideAnimator owner = this.ownerRef.get();
				// Cancelling first strips both listeners, which is why they are added back below.
				// Without that, the run would neither scroll nor report its end.
				owner.cancelAnimation();
				SlideAnimator.SlideUpdateListener listener = owner.updateListener;
				// All four points are set to 0, so each frame of this run scrolls to 0,0.
				listener.startX = 0;
				listener.startY = 0;
				listener.endX = 0;
				listener.endY = 0;
				ValueAnimator animator = owner.animator;
				animator.addUpdateListener(listener);
				animator.addListener(owner.endListener);
				animator.start();
			}
		}
	}

	public abstract static class SlideCallback {
		public abstract void onSlide(@NotNull SlideVerticalLayout layout);
	}
}
