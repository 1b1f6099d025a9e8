/*
 * A HeaderKey subtype that only passes its string to the HeaderKey constructor.
 */
package app.market;

import com.landaza.marketdetail.header.HeaderKey;

public final class LanlaRaItem extends HeaderKey {
    public LanlaRaItem(String str) {
        super(str);
    }
}
