// Stand-in for Compose's FontScaleConverter (androidx.compose.ui.unit.fontscaling) under its R8 name `k1.a_2`:
// converts a text size between sp and dp under a non-linear font scale.
package k1;

public interface a_2 {
    /** sp to dp. */
    float a(float sp);

    /** dp to sp. */
    float b(float dp);
}
