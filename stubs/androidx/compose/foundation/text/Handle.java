// Stand-in for Compose (androidx.compose.foundation.text): which text-field handle is meant.
package androidx.compose.foundation.text;

public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
