// Stand-in for Compose (androidx.compose.ui.input.pointer.util): the one-axis velocity tracker under the member names
// the app's copy of the two-axis tracker calls: `d` the sample ring, `e` its next slot, `a` adds a sample, `b` the
// velocity. The velocity is worked out from the first and the last sample of the last 100 ms.
package androidx.compose.ui.input.pointer.util;

public final class VelocityTracker1D {
    /** One sample: its time and the axis value. */
    public static final class Sample {
        final long time;
        final float value;

        Sample(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public final Sample[] d = new Sample[20];
    public int e;

    public void a(long time, float value) {
        d[e] = new Sample(time, value);
        e = (e + 1) % d.length;
    }

    /** Units per second, within -maximumVelocity..maximumVelocity; 0 with fewer than two samples. */
    public float b(float maximumVelocity) {
        Sample last = d[(e + d.length - 1) % d.length];
        if (last == null) {
            return 0f;
        }
        Sample first = last;
        for (int i = 2; i <= d.length; i++) {
            Sample sample = d[(e + d.length - i) % d.length];
            if (sample == null || last.time - sample.time > 100L) {
                break;
            }
            first = sample;
        }
        if (first == last || last.time == first.time) {
            return 0f;
        }
        float velocity = (last.value - first.value) * 1000f / (last.time - first.time);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
