/*
 * Records a quantity edit. Symbol and both quantity strings are written verbatim, then both
 * strings are parsed as BigDecimal to set the qty_increased flag. No timestamp or failure data is
 * added.
 */
package app.analytics3;

import java.math.BigDecimal;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class QtyChangeTrack implements Function1 {
    public final String newQty;
    public final String originalQty;
    public final String symbol;

    public QtyChangeTrack(String symbol, String originalQty, String newQty) {
        this.symbol = symbol;
        this.originalQty = originalQty;
        this.newQty = newQty;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("orig_qty", this.originalQty);
        params.putString("new_qty", this.newQty);
        BigDecimal bigDecimalE = StringsKt.toBigDecimalOrNull(this.newQty);
        // qty_increased defaults to false and becomes true only when both strings parse and the
        // new value is strictly larger. For example, "2" over "1.5" gives true, while "1.0"
        // against "1.00" gives false because compareTo ignores scale. An unparsable value on
        // either side also gives false.
        boolean zBooleanValue = false;
        if (bigDecimalE != null) {
            BigDecimal bigDecimalE2 = StringsKt.toBigDecimalOrNull(this.originalQty);
            Boolean boolValueOf = bigDecimalE2 != null ? Boolean.valueOf(bigDecimalE.compareTo(bigDecimalE2) > 0) : null;
            if (boolValueOf != null) {
                zBooleanValue = boolValueOf.booleanValue();
            }
        }
        params.putBoolean("qty_increased", zBooleanValue);
        return Unit.INSTANCE;
    }
}
