/*
 * Shows a PopupWindow only while the host KLineIndicatorEditActivity is alive and the anchor view
 * is attached, and closes it when the observed Lifecycle reaches ON_DESTROY. The Lifecycle comes
 * from lifecycleLazy and may be null, which turns lifecycle handling off. The constructor and each
 * show method register this window as an observer, and dismiss unregisters it before closing.
 * showAtLocation also catches WindowManager.BadTokenException, logs it as non-fatal and dismisses
 * if the window reports showing.
 */
package com.landaza.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Lazy;

import app.log.LoganLogger;

import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActivityPopupWindow extends PopupWindow implements LifecycleObserver {

	@Override
	public final void showAsDropDown(@Nullable View anchor, int xoff, int yoff, int gravity) {
		// An invalid anchor turns the call into a silent no-op, and no observer is added.
		if (!this.isAnchorInvalid(anchor)) {
			this.observeLifecycle();
			super.showAsDropDown(anchor, xoff, yoff, gravity);
		}
	}

	@Override
	public final void showAsDropDown(@Nullable View anchor, int xoff, int yoff) {
		if (!this.isAnchorInvalid(anchor)) {
			this.observeLifecycle();
			super.showAsDropDown(anchor, xoff, yoff);
		}
	}

	@NotNull
	public final KLineIndicatorEditActivity activity;
	@NotNull
	public final Lazy lifecycleLazy;

	public ActivityPopupWindow(@NotNull KLineIndicatorEditActivity activity) {
		this.activity = activity;
		this.lifecycleLazy = kotlin.LazyKt.lazy(new ScreenActionLambda(this, 26));
		// Registering at construction means an owner destroyed before any show still reaches
		// onOwnerDestroy.
		Lifecycle lifecycle = (Lifecycle) this.lifecycleLazy.getValue();
		if (lifecycle != null) {
			lifecycle.addObserver(this);
		}
	}

	/**
	 * Returns true when the activity is finishing or destroyed, or when the anchor is null or
	 * detached from a window. For example, a live activity with an attached anchor gives false.
	 */
	public final boolean isAnchorInvalid(View anchor) {
		Activity current = this.activity;
		Activity host = current != null ? current : null;
		if (host != null && (host.isFinishing() || host.isDestroyed())) {
			return true;
		} else {
			return anchor != null && anchor.isAttachedToWindow() ? false : true;
		}
	}

	@Override
	public final void dismiss() {
		// Removing the observer first stops the lifecycle from keeping this closed window. A later
		// show adds it back through observeLifecycle.
		Lifecycle lifecycle = (Lifecycle) this.lifecycleLazy.getValue();
		if (lifecycle != null) {
			lifecycle.removeObserver(this);
		}

		super.dismiss();
	}

	private void observeLifecycle() {
		Lifecycle lifecycle = (Lifecycle) this.lifecycleLazy.getValue();
		if (lifecycle != null) {
			lifecycle.addObserver(this);
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public final void onOwnerDestroy() {
		// The isShowing check means a window that was never shown is not dismissed on destroy.
		if (this.isShowing()) {
			this.dismiss();
		}

	}


	@Override
	public final void showAtLocation(@Nullable View parent, int gravity, int x, int y) {
		if (!this.isAnchorInvalid(parent)) {
			try {
				this.observeLifecycle();
				super.showAtLocation(parent, gravity, x, y);
			} catch (WindowManager.BadTokenException e) {
				LoganLogger.logNonFatal(this.getClass().getSimpleName(), e);
				if (this.isShowing()) {
					this.dismiss();
				}
			}
		}
	}
}
