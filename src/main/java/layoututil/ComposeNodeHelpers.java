package layoututil;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class ComposeNodeHelpers extends nodes.NodeUpdates {
    private ComposeNodeHelpers() {
    }
}
