package nodes;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class ComposeNodeUpdates extends nodes.NodeUpdates {
    private ComposeNodeUpdates() {
    }
}
