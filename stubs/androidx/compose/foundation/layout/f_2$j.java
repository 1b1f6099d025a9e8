// Stand-in for Compose foundation-layout: Arrangement.Horizontal under its short binary name.
package androidx.compose.foundation.layout;

public interface f_2$j extends f_2 {}
