package app.vector;

/**
 * A one-slot box that the vector's recursive tree edits hand down to carry one element back up
 * (kotlinx-collections-immutable's ObjectRef): the element pushed out of a full leaf, or the last
 * element taken off the tree.
 */
public final class ResultHolder {
    public Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
