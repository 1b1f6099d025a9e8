/*
 * Maps each grid direction to the tag colour used to show it: neutral is grey, long is green and
 * short is red.
 */
package com.landaza.grid.perp.marketplace;

import com.landaza.grid.model.GridDirection;
import com.landaza.ui.components.AsterTagType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class GridDirectionTagKt {

    @NotNull
    public static final AsterTagType toTagType(@NotNull GridDirection gridDirection) {
        switch (gridDirection) {
            case NEUTRAL:
                return AsterTagType.Grey;
            case LONG:
                return AsterTagType.Green;
            case SHORT:
                return AsterTagType.Red;
            // A value outside the three listed cases throws NoWhenBranchMatchedException instead
            // of returning a tag.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
