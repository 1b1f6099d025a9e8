// Stand-in for Compose foundation text: whether a selection's start handle lies after its end handle
// (CROSSED), before it (NOT_CROSSED) or on it (COLLAPSED).
package androidx.compose.foundation.text.selection;

public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
