package androidx.compose.ui.graphics.drawscope;

import com.evvitix.android.probe.NetworkProber;

import io.reactivex.functions.Predicate;

/**
 * The app's RxJava filters that capture one object, merged under one class: {@link #a} picks the
 * body. Kind 1 is NetworkProber's: it drops the empty result that a failed probe request turns
 * into, so only answering nodes are recorded.
 */
public final class ProbeResultFilter implements Predicate<Object> {
    public final Object b;
    public final int a;

    public ProbeResultFilter(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.a) {
            case 1:
                return !((NetworkProber) this.b).getDefaultResult().equals(value);
            default:
                throw new IllegalArgumentException("ProbeResultFilter: no filter of kind " + this.a);
        }
    }
}
