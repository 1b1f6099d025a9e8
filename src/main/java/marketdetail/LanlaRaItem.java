/*
 * A HeaderKey subtype that only forwards its key to the parent.
 */
package marketdetail;

import com.landaza.marketdetail.header.HeaderKey;

public final class LanlaRaItem extends HeaderKey {
    public LanlaRaItem(String key) {
        super(key);
    }
}
