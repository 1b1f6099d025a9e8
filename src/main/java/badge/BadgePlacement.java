/*
 * Immutable pairing of a non-null BadgeAnchor with an int offset, both fixed once by the
 * constructor.
 */
package badge;

import com.landaza.widget.tablayout.tabs.badge.BadgeAnchor;

import org.jetbrains.annotations.NotNull;

public final class BadgePlacement {
    @NotNull
    public final BadgeAnchor anchor;
    public final int offset;

    public BadgePlacement(@NotNull BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
