package nodeutil;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class NodeKeys extends nodes.NodeUpdates {
    private NodeKeys() {
    }
}
