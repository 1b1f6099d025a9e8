package app.compose;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class NodeUpdates extends nodes.NodeUpdates {
    private NodeUpdates() {
    }
}
