package nodeutil;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class NodeUpdater extends nodes.NodeUpdates {
    private NodeUpdater() {
    }
}
