package tab;

/** A tab of a tab layout under the name these adapters use: see {@link tabview.TabItem}. */
public interface TabItem extends tabview.TabItem {
}
