// Stand-in for Compose (androidx.compose.ui.layout): ContentScale.Crop under its R8 field name, read by Java as
// `ContentScale.a` and `ContentScale.Companion.a`.
package androidx.compose.ui.layout;

public interface ContentScaleFields {
    h_2 a = h_2.a_2.a;
}
