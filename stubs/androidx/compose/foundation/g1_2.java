// Stand-in for Compose foundation: `g1_2` is the R8 name of IndicationNodeFactory, an Indication that the
// clickable element takes directly (b0_2, z_2) instead of through the indication modifier.
package androidx.compose.foundation;

public interface g1_2 extends y0_2 {
}
