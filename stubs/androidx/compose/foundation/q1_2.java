// Stand-in for Compose foundation: `q1_2` is the R8 name of OverscrollConfiguration, the default value of
// LocalOverscrollConfiguration (a1_2 kind 1). The stand-in draws no overscroll effect, so it holds nothing.
package androidx.compose.foundation;

public final class q1_2 {
}
