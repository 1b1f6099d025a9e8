// Stand-in for AndroidX Core's CancellationSignal under the short name the code uses: a tells whether
// it was cancelled, b is the listener told then, and c the platform signal made for it on first use.
package androidx.core.os;

public final class d_2 {
    public boolean a;
    public CancellationSignal.OnCancelListener b;
    public android.os.CancellationSignal c;

    public boolean isCanceled() {
        synchronized (this) {
            return a;
        }
    }

    public void cancel() {
        CancellationSignal.OnCancelListener listener;
        android.os.CancellationSignal platformSignal;
        synchronized (this) {
            if (a) {
                return;
            }
            a = true;
            listener = b;
            platformSignal = c;
        }
        if (listener != null) {
            listener.onCancel();
        }
        if (platformSignal != null) {
            platformSignal.cancel();
        }
    }

    public void setOnCancelListener(CancellationSignal.OnCancelListener listener) {
        boolean cancelled;
        synchronized (this) {
            b = listener;
            cancelled = a;
        }
        if (cancelled && listener != null) {
            listener.onCancel();
        }
    }
}
