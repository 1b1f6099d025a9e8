package outline;

/** The node key-hash step under the name these screens use: see {@link nodes.NodeUpdates}. */
public final class ComposeOutlinesKt extends nodes.NodeUpdates {
    private ComposeOutlinesKt() {
    }
}
