/*
 * Abstract description of one laid-out item as an index, offset and size, read by the snapping
 * logic; subclasses supply the three values.
 */
package dev.chrisbanes.snapper;

import org.jetbrains.annotations.NotNull;

public abstract class SnapperLayoutItemInfo {
    public abstract int getIndex();

    public abstract int getOffset();

    public abstract int getSize();

    @Override
    @NotNull
    public final String toString() {
        // Final and built only from the three getters, so every subclass prints the same shape.
        return new StringBuilder().append("SnapperLayoutItemInfo(index=").append(this.getIndex()).append(", offset=").append(this.getOffset()).append(", size=").append(this.getSize()).append(')').toString();
    }
}
