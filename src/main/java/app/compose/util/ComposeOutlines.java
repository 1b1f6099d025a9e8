package app.compose.util;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class ComposeOutlines extends nodes.NodeUpdates {
    private ComposeOutlines() {
    }
}
