// Stand-in for Compose foundation-layout: LayoutOrientation, the main axis of a row (Horizontal) or column
// (Vertical) layout.
package androidx.compose.foundation.layout;

public enum LayoutOrientation {
    Horizontal,
    Vertical
}
