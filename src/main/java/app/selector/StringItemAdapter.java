/*
 * Tab title source backed by a list of Section objects. The title comes from the section at that
 * position, and the count is the list size. The list is kept by reference, so later changes show
 * up.
 */
package app.selector;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.landaza.widget.Section;

import tabs.TabTitleSource;

public final class StringItemAdapter implements TabTitleSource {
    @NotNull
    public final ArrayList<Section> items;

    public StringItemAdapter(@NotNull ArrayList<Section> arrayList) {
        this.items = arrayList;
    }

    @Override
    @NotNull
    public String getTitle(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        return items.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        // every entry has the same type; the lookup still rejects a bad index
        items.get(position);
        return 1;
    }
}
