/*
 * Looks up tab bounds by index and makes shifted copies for indices beyond either end of the list,
 * using the nearest end entry as the base.
 */
package app.spot.layout;

import androidx.appcompat.widget.x_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.tabs.TabBounds;

public final class PointRowShifter {
    // Returns the bounds at index; out of range, extrapolates from the first or last entry by its width.
    @NotNull
    public static TabBounds shiftedCopy(int index, @NotNull List<TabBounds> list) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        TabBounds tabBounds = new TabBounds();
        TabBounds item;
        // Below zero, the first entry is moved by index widths; for example, index -2 shifts its x
        // values back by two widths. An empty list throws IndexOutOfBoundsException here.
        if (index < 0) {
            item = list.get(0);
        } else {
            item = (TabBounds) x_2.j(1, list);
            // Rebased so the first index past the end moves one width: with 5 entries, index 5
            // becomes 1 and index 6 becomes 2.
            index = (index - list.size()) + 1;
        }
        tabBounds.x1 = item.x1 + (item.width() * index);
        // The y values are copied unchanged; only the four x values move.
        tabBounds.y1 = item.y1;
        tabBounds.x2 = item.x2 + (item.width() * index);
        tabBounds.x3 = item.x3 + (item.width() * index);
        tabBounds.y2 = item.y2;
        tabBounds.x4 = item.x4 + (item.width() * index);
        tabBounds.y3 = item.y3;
        return tabBounds;
    }
}
