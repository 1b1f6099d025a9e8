// Stand-in for Compose foundation-layout: PaddingValues under its short name (the Java callers' type).
package androidx.compose.foundation.layout;

public interface g2_2 extends PaddingValues {
}
