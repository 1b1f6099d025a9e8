/*
 * Returns a new FutureTPSLParams for a LONG position. The position side value appears twice,
 * alongside 1, "0.0", 0.0, and empty strings, nulls and false flags for the rest.
 */
package futures.tpsl;

import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams;
import com.landaza.futures.common.trade.PositionSide;

import org.jetbrains.annotations.NotNull;

public final class TpslDefaults {

    @NotNull
    public static final FutureTPSLParams createDefaultParams() {
        return new FutureTPSLParams(PositionSide.LONG.getValue(), 1, "0.0", "", 0.0, null, false, "", null, "", null, false, null, false,
                PositionSide.LONG.getValue(), "", null, "", null);
    }
}
