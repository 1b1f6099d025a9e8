// Stand-in for Compose (androidx.compose.ui.text.font): `t_2` is FontVariation.Setting under its R8 name, as
// androidx.compose.foundation.z1_2 kind 7 reads it to write one setting of a font-variation string
// ("'wght' 400"): c is the axis name, b the axis value.
package androidx.compose.ui.text.font;

public interface t_2 {
    String c();

    float b();
}
