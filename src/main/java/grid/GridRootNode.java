package grid;

/**
 * The root of a grid's tree: its own node, the node now current and the target it looks for (read by
 * dao.g0_2 kind 25 and sign calls.n_2's default kind).
 */
public class GridRootNode {
    public GridNode node;
    public GridNode currentNode;
    public Target target = new Target();

    /** The node a root looks for, by id. */
    public static final class Target {
        public int nodeId;
    }
}
