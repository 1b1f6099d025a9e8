// Stand-in for Compose (androidx.compose.foundation.text.input.internal.selection): which text toolbar a
// BasicTextField asks for - none, the cursor's (paste) or the selection's (cut, copy).
package androidx.compose.foundation.text.input.internal.selection;

public enum TextToolbarState {
    None,
    Cursor,
    Selection
}
