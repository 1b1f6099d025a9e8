package androidx.core.view;

import com.landaza.util.model.ThrottledLiveData;
import com.velnenor.android.uikit.toast.KitToast;

/**
 * A posted task over one captured value; kind selects what it does.
 */
public final class a0_2 implements Runnable {

	public final Object target;
	public final int kind;

	public a0_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 6: {
				// The throttle window has passed: the last requested value is dispatched.
				ThrottledLiveData live = (ThrottledLiveData) target;
				live.setValue(live.pendingValue);
				return;
			}
			case 13:
				// The toast's time is up.
				((KitToast) target).dismiss();
				return;
			default:
				throw new IllegalStateException("Unknown task kind " + kind);
		}
	}
}
