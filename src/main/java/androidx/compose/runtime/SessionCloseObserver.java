package androidx.compose.runtime;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.landaza.grid.perp.account.SessionAction;

/**
 * An observer of a futures session's panel state over one captured value; kind selects what it does.
 */
public final class SessionCloseObserver implements Observer<Object> {

	public final Object target;
	public final int kind;

	public SessionCloseObserver(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 2:
				// The grid order detail screen: a Close action from the session state ends it, as on
				// the grid account screen.
				if (value instanceof SessionAction.Close) {
					((Activity) target).finish();
				}
				return;
			default:
				throw new IllegalStateException("SessionCloseObserver: no observer of kind " + kind);
		}
	}
}
