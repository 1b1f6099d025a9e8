/*
 * Holds an a_2 tracker with one VelocityTracker1D per axis: PolynomialVelocityFit adds samples to
 * it, calculateVelocity reads the result and resetTracking clears its state.
 */
package app.input.velocity;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.a_2;

import com.google.android.gms.internal.measurement.a1_2;

import compose.density.Velocity;
import compose.util.ThrowHelper;

import kotlin.collections.p_2;

import org.jetbrains.annotations.NotNull;

public final class VelocityTracker2D {

    @NotNull
    public final a_2 velocityTracker = new a_2();

    public final long calculateVelocity(long maximumVelocity) {
        a_2 tracker = this.velocityTracker;
        // Both components must be strictly above 0; a zero, negative or NaN limit is rejected with
        // the given value in the message.
        if (!(Velocity.getX(maximumVelocity) > 0.0F) || !(Velocity.getY(maximumVelocity) > 0.0F)) {
            ThrowHelper.failArgument("maximumVelocity should be a positive value. You specified=" + Velocity.asString(maximumVelocity));
        }
        // The x limit goes to tracker.a and the y limit to tracker.b, and the two per-axis results
        // are passed to a1_2.b, whose long result is returned.
        return a1_2.b(tracker.a.b(Velocity.getX(maximumVelocity)), tracker.b.b(Velocity.getY(maximumVelocity)));
    }

    /**
     * Uses the same reset steps as PolynomialVelocityFit.addPointerInputChangeAt: e is zeroed on
     * both axes, each d array goes through p_2.p, and c is set to 0.
     */
    public final void resetTracking() {
        a_2 tracker = this.velocityTracker;
        VelocityTracker1D firstTracker = tracker.a;
        p_2.p(firstTracker.d, null);
        firstTracker.e = 0;
        VelocityTracker1D secondTracker = tracker.b;
        p_2.p(secondTracker.d, null);
        secondTracker.e = 0;
        tracker.c = 0L;
    }
}
