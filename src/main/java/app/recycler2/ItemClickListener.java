/*
 * Callback that receives the clicked view and the item bound to that row.
 */
package app.recycler2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ItemClickListener<T> {
    void onItemClick(@NotNull View view, T item);
}
