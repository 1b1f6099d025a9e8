/*
 * Adapts GridAdvancedSections.SwitchRow to a two-argument composable callback by storing every row
 * argument at construction and passing them again on each call. The incoming number is discarded
 * and b_2.p(1) is passed in its place.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridSectionContent implements Function2 {
    public final Function2 content;
    public final Function1 onCheckedChange;
    public final String description;
    public final boolean enabled;
    public final boolean checked;
    public final String label;
    public final int defaults;

    public PerpGridSectionContent(boolean checked, String label, Function1 onCheckedChange, boolean enabled, String description, Function2 content, int i, int defaults) {
        this.checked = checked;
        this.label = label;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.description = description;
        this.content = content;
        // Passed through unchanged as SwitchRow's last argument, after the computed value.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = com.google.firebase.b_2.p(1);
        GridAdvancedSections.SwitchRow(
            this.checked,
            this.label,
            this.onCheckedChange,
            this.enabled,
            this.description,
            this.content,
            (androidx.compose.runtime.k_2) composer,
            changed,
            this.defaults
        );
        return Unit.INSTANCE;
    }
}
