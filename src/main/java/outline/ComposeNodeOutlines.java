package outline;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class ComposeNodeOutlines extends nodes.NodeUpdates {
    private ComposeNodeOutlines() {
    }
}
