// Stand-in for Compose (androidx.compose.foundation.text): which handles a text field shows.
package androidx.compose.foundation.text;

public enum HandleState {
    None,
    Selection,
    Cursor
}
