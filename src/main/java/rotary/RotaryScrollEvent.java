/*
 * Value describing one rotary scroll: vertical and horizontal pixel amounts, the id of the source
 * device and an uptime in milliseconds. Equality, hashing and text output all use the four fields.
 */
package rotary;

import app.bridge.BuilderUtils;

import androidx.compose.animation.g0_2;
import androidx.compose.animation.w_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RotaryScrollEvent {
    public final int deviceId;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    /**
     * The constructor takes vertical, horizontal, deviceId, uptimeMillis, an order that differs
     * from the fields.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // instanceof rejects null and other types, so no separate null check is needed; the floats
        // are compared with ==.
        if (!(other instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) other;
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
    }

    @Override
    public final int hashCode() {
        // Vertical's hash times 31 is combined with horizontal in w_2.f, that result with
        // uptimeMillis in g0_2.e, and deviceId's hash is added last.
        return Integer.hashCode(this.deviceId) + g0_2.e(w_2.f(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31), 31, this.uptimeMillis);
    }

    @Override
    @NotNull
    public final String toString() {
        // The labels follow commas with no spaces, and BuilderUtils.appendAndBuild receives the
        // deviceId and ')'.
        StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        builder.append(this.verticalScrollPixels);
        builder.append(",horizontalScrollPixels=");
        builder.append(this.horizontalScrollPixels);
        builder.append(",uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(",deviceId=");
        return BuilderUtils.appendAndBuild(builder, this.deviceId, ')');
    }
}
