// Stand-in for Compose foundation-layout: PaddingValues under its short name (the Java callers' type).
package androidx.compose.foundation.layout;

public interface i2_2 {
}
