/*
 * Closes a PopupWindow when an optional LifecycleOwner reaches ON_DESTROY. The owner's Lifecycle
 * gets this window as an observer at construction and again before each show, and dismiss removes
 * the observer before closing. Both show methods catch WindowManager.BadTokenException, log it as
 * non-fatal under a fixed tag, and dismiss if the window reports showing. Other exceptions
 * propagate. With a null owner, showing and dismissing still work but nothing is observed.
 */
package com.landaza.widget;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.LoganLogger;

import org.jetbrains.annotations.Nullable;

public class LifecyclePopupWindow extends PopupWindow implements LifecycleObserver {
	@Nullable
	public final LifecycleOwner lifecycleOwner;

	public LifecyclePopupWindow(@Nullable LifecycleOwner lifecycleOwner) {

		this.lifecycleOwner = lifecycleOwner;
		LifecycleOwner owner = this.lifecycleOwner;
		if (owner != null) {
			Lifecycle lifecycle = owner.getLifecycle();
			if (lifecycle != null) {
				lifecycle.addObserver(this);
			}
		}
	}

	@Override
	public final void dismiss() {
		LifecycleOwner owner = this.lifecycleOwner;
		if (owner != null) {
			Lifecycle lifecycle = owner.getLifecycle();
			if (lifecycle != null) {
				lifecycle.removeObserver(this);
			}
		}

		super.dismiss();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public final void onOwnerDestroy() {
		if (this.isShowing()) {
			this.dismiss();
		}

	}

	@Override
	public final void showAsDropDown(@Nullable View anchor, int xoff, int yoff) {
		// Re-registering here keeps the window observed even after an earlier dismiss removed the
		// observer.
		registerObserver();
		try {
			super.showAsDropDown(anchor, xoff, yoff);
		} catch (WindowManager.BadTokenException e) {
			LoganLogger.logNonFatal("LifecycleProPopupWindow", e);
			if (this.isShowing()) {
				this.dismiss();
			}
		}

	}

	@Override
	public final void showAtLocation(@Nullable View parent, int gravity, int x, int y) {
		registerObserver();
		try {
			super.showAtLocation(parent, gravity, x, y);
		} catch (WindowManager.BadTokenException e) {
			LoganLogger.logNonFatal("LifecycleProPopupWindow", e);
			if (this.isShowing()) {
				this.dismiss();
			}
		}

	}

	private void registerObserver() {
		LifecycleOwner owner = this.lifecycleOwner;
		if (owner != null) {
			Lifecycle lifecycle = owner.getLifecycle();
			if (lifecycle != null) {
				lifecycle.addObserver(this);
			}
		}
	}
}
