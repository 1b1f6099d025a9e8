package grid;

/**
 * A node of a grid's tree: its id and side, its parent, the node whose context it takes and the root it
 * hangs from (read by dao.g0_2 kind 25 and sign calls.n_2's default kind).
 */
public class GridNode {
    public int id;
    public int side;
    public GridNode parent;
    public GridNode context;
    public GridRootNode rootNode;
}
