/*
 * Feeds pointer input changes into a VelocityTracker2D and supplies the least-squares math behind
 * velocity estimates. addPointerInputChangeAt passes each historical sample and then the current
 * one to the inner tracker, with positions shifted by a given offset. It resets both axis trackers
 * when l_2.b holds for the change or after a pause of more than 40 ms, and always ends by storing
 * the change's time. solvePolynomial fits a polynomial of degree at most 2 through sample points
 * using Gram-Schmidt QR and back substitution, with dotProduct for every inner product.
 */
package app.input.velocity;

import androidx.compose.ui.input.pointer.d_2;
import androidx.compose.ui.input.pointer.l_2;
import androidx.compose.ui.input.pointer.r_2;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.a_2;

import compose.util.ThrowHelper;

import geometry.OffsetValue;

import java.util.List;

import kotlin.collections.p_2;

import org.jetbrains.annotations.NotNull;

public final class PolynomialVelocityFit {
    public static final void addPointerInputChange(@NotNull VelocityTracker2D velocityTracker2D, @NotNull r_2 change) {
        // An offset of 0 means positions are added unshifted.
        addPointerInputChangeAt(velocityTracker2D, change, 0L);
    }

    public static final void addPointerInputChangeAt(@NotNull VelocityTracker2D velocityTracker2D, @NotNull r_2 change, long offset) {
        a_2 tracker = velocityTracker2D.velocityTracker;
        VelocityTracker1D secondTracker = tracker.b;
        VelocityTracker1D firstTracker = tracker.a;
        // This reset runs before the change's own samples are added, so those samples are kept
        // rather than cleared along with the older ones.
        boolean shouldReset = l_2.b(change);
        long time = change.b;
        if (shouldReset) {
            // The reset zeroes each axis tracker's e and the shared c time and passes each d array
            // to p_2.p with null; the same steps appear again below and in
            // VelocityTracker2D.resetTracking.
            p_2.p(firstTracker.d, null);
            firstTracker.e = 0;
            p_2.p(secondTracker.d, null);
            secondTracker.e = 0;
            tracker.c = 0L;
        }
        // Samples are added only when l_2.d is false for the change: first the historical entries
        // in list order, then the change's own time and position.
        if (!l_2.d(change)) {
            List<d_2> historical = change.c();
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                d_2 historicalChange = historical.get(i);
                tracker.a(historicalChange.a, OffsetValue.offsetBy(historicalChange.c, offset));
            }
            tracker.a(time, OffsetValue.offsetBy(change.l, offset));
        }
        // Drop stale samples when the last event came more than 40 ms ago.
        if (l_2.d(change) && time - tracker.c > 40L) {
            p_2.p(firstTracker.d, null);
            firstTracker.e = 0;
            p_2.p(secondTracker.d, null);
            secondTracker.e = 0;
            tracker.c = 0L;
        }
        // The time is stored on every call, including right after a reset, so the next gap is
        // measured from this change.
        tracker.c = time;
    }

    /**
     * Loops over the length of first, so second must be at least as long; an empty first gives 0.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int i = 0;
        float sum = 0.0f;
        while (true) {
            int length = first.length;
            if (i >= length) {
                return sum;
            }
            sum += first[i] * second[i];
            i++;
        }
    }

    /**
     * Least-squares polynomial fit (degree at most 2) using a QR decomposition
     * built with Gram-Schmidt, followed by back substitution into {@code coefficients}.
     */
    @NotNull
    public static final void solvePolynomial(@NotNull float[] x, @NotNull float[] y, int sampleCount, @NotNull float[] coefficients) {
        // An empty sample set is rejected because the fit needs at least one point.
        if (sampleCount == 0) {
            ThrowHelper.fail("At least one point must be provided");
        }
        // The degree is capped by the sample count: 1 sample gives degree 0, 2 give 1, and 3 or
        // more give 2.
        int degree = 2 >= sampleCount ? sampleCount - 1 : 2;
        int rowCount = degree + 1;
        float[][] powers = new float[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Each column holds 1, x and x squared for one sample, so x = 3 gives 1, 3, 9.
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0f;
            for (int row = 1; row < rowCount; row++) {
                powers[row][col] = powers[row - 1][col] * x[col];
            }
        }
        float[][] q = new float[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            q[row] = new float[sampleCount];
        }
        float[][] r = new float[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            r[row] = new float[rowCount];
        }
        // Each q row becomes a unit vector: its projections onto earlier q rows are subtracted,
        // then it is scaled by the inverse of its length.
        for (int row = 0; row < rowCount; row++) {
            float[] qRow = q[row];
            System.arraycopy(powers[row], 0, qRow, 0, sampleCount);
            for (int prev = 0; prev < row; prev++) {
                float[] prevRow = q[prev];
                float projection = dotProduct(qRow, prevRow);
                for (int col = 0; col < sampleCount; col++) {
                    qRow[col] -= prevRow[col] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(qRow, qRow));
            // A norm under 1e-6, such as when samples share one x, is raised to that floor so the
            // division stays finite and the row stays near zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int col = 0; col < sampleCount; col++) {
                qRow[col] *= inverseNorm;
            }
            float[] rRow = r[row];
            for (int col = 0; col < rowCount; col++) {
                // r is upper triangular: entries left of the diagonal are 0, and the rest are this
                // q row dotted with each power row.
                rRow[col] = col < row ? 0.0f : dotProduct(qRow, powers[col]);
            }
        }
        // Back substitution goes from the highest coefficient down, so each row uses coefficients
        // already solved above it, with q[row] dotted with y as the right-hand side.
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(q[row], y);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                // Subtracts r[row][col] times each solved coefficient, for col from degree down to
                // row + 1.
                int col = degree;
                while (true) {
                    value -= rRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            // coefficients must have room for degree + 1 entries, with index 0 as the constant
            // term; for x = 0, 1 and y = 2, 4 the result is 2 and 2, that is y = 2 + 2x.
            coefficients[row] = value / rRow[row];
        }
    }
}
