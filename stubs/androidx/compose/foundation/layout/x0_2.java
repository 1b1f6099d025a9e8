// Stand-in for Compose foundation-layout: FlowRowScope under its short name (a RowScope; its instance is
// FlowRowScopeInstance).
package androidx.compose.foundation.layout;

public interface x0_2 extends s2_2 {
}
