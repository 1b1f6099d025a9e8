/*
 * Callback for choosing a sub-view type. It receives the view, the chosen type and the sorted
 * available types; the nested variant adds dismiss.
 */
package com.landaza.marketdetail.kline.skyline.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface SubViewSelectionListener {
    void onSubViewSelected(@NotNull View view, @NotNull SubViewType type, @NotNull SubViewType[] availableSortedTypes);

    interface SubViewDismissListener extends SubViewSelectionListener {
        void dismiss();
    }
}
