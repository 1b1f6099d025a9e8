// Stand-in for Lottie's shared scratch matrix (Utils) under the name the decompiled shadow code reads.
package v4;

import android.graphics.Matrix;

public final class MatrixUtils {
    /** One matrix for temporary use on the drawing thread. */
    public static final Matrix sharedMatrix = new Matrix();

    private MatrixUtils() {
    }
}
