package nodes;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class LayoutNodeUpdates extends nodes.NodeUpdates {
    private LayoutNodeUpdates() {
    }
}
