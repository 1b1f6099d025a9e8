/*
 * Adapter contract: read or replace a nullable item list and trigger a redraw.
 */
package app.refresh;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface RefreshableAdapter<T> {
    void setItems(@Nullable ArrayList<T> arrayList);

    @Nullable
    ArrayList<T> getItems();

    void notifyDataSetChanged();
}
