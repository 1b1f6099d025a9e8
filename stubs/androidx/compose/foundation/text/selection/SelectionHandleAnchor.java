// Stand-in for Compose (androidx.compose.foundation.text.selection): where a selection handle is anchored;
// only the constant the app's code names (androidx/compose/foundation/text/d_2.kt, kind 0).
package androidx.compose.foundation.text.selection;

public enum SelectionHandleAnchor {
    Middle
}
