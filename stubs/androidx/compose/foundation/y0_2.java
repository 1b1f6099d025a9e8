// Stand-in for Compose foundation: `y0_2` is the R8 name of Indication, how a component shows its
// interactions (pressed, focused, hovered). The stand-in draws nothing, so an indication carries no members.
package androidx.compose.foundation;

public interface y0_2 {
}
