package node;

/**
 * A node of a value tree: its own current value, the value it starts from and its parent node
 * (read as {@code node.currentValue} and {@code node.parent.baseValue} by dao.SwitchFunction1 kinds 23 and default).
 */
public class GridNode {
    public Object currentValue;
    public Object baseValue;
    public GridNode parent;
}
