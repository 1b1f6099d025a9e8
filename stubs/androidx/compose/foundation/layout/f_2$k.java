// Stand-in for Compose foundation-layout: Arrangement.Vertical under its short binary name.
package androidx.compose.foundation.layout;

public interface f_2$k extends f_2 {}
