/*
 * Three-argument lambda with five behaviours chosen by id. Id 0 draws the text "Disconnect" in the
 * theme text style, coloured with the entry colours' text colour. Ids 1 and 2 combine two decimal
 * strings through DecimalMath.calc and round the result with FormatUtils.roundUpToScale, falling
 * back to "0" on any exception; id 2 does this only when the contract unit type is QUOTE_ASSET. Id
 * 3 adds a rectangle of the given size to a path, and any other id passes three strings to
 * PushMessageQueries.a.
 */
package accountscreen;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.v0_2;

import block.ContractUnitHolder;
import app.block.FutureContractUnitDataBlock;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.util.AppConfig;
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries;
import entry.EntryColors;
import app.format.FormatUtils;
import functions.TriFunction;
import geometry.Bounds;
import geometry.Size;
import io.sentry.android.core.b1_2;
import math.DecimalMath;
import locator.ServiceLocator;
import theme.AppColors;
import theme.AppThemeLocals;

import kotlin.Unit;

public final class TextLambda implements TriFunction {
    public final int id;

    public TextLambda(int id) {
        this.id = id;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        String financeAssetWithPrecision;
        int precision;
        switch (this.id) {
            case 0:
                EntryColors entryColors = (EntryColors) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // When bits 1 and 2 are both clear, composer.K(entryColors) decides them: true
                // adds 4, false adds 2.
                if ((changed & 6) == 0) {
                    changed |= composer.K(entryColors) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18; for example, 18
                // gives false and 20 gives true.
                if (composer.o(changed & 1, (changed & 19) != 18)) {
                    // The style passed on is the AppColors textStyle read through
                    // AppThemeLocals.LocalAppColors, given to v0_2.a together with
                    // entryColors.textColor.
                    x6_2.b("Disconnect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, v0_2.a(((AppColors) composer.M(AppThemeLocals.LocalAppColors)).textStyle, entryColors.textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 6, 0, 65534);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                String amount = (String) first;
                String divisor = (String) second;
                precision = ((Number) third).intValue();
                // Precision is the scale handed to roundUpToScale.
                try {
                    financeAssetWithPrecision = FormatUtils.roundUpToScale(precision, DecimalMath.calc(amount, divisor));
                } catch (Exception e) {
                    String simpleName = FutureMathUtils.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    financeAssetWithPrecision = "0";
                }
                return financeAssetWithPrecision;
            case 2:
                String quoteAmount = (String) first;
                String quoteDivisor = (String) second;
                precision = ((Number) third).intValue();
                // The unit-type block is fetched from ServiceLocator on first use and cached in
                // the static ContractUnitHolder.unitTypeBlock. A null lookup is tried again on the
                // next call.
                if (ContractUnitHolder.unitTypeBlock == null) {
                    ContractUnitHolder.unitTypeBlock = ServiceLocator.get(FutureContractUnitDataBlock.class);
                }
                SimpleDataBlock simpleDataBlock = ContractUnitHolder.unitTypeBlock;
                // A null block, or any value other than QUOTE_ASSET, returns quoteAmount unchanged
                // and skips the calculation.
                if ((simpleDataBlock != null ? (FutureContractUnitType) simpleDataBlock.getValue() : null) == FutureContractUnitType.QUOTE_ASSET) {
                    try {
                        financeAssetWithPrecision = FormatUtils.roundUpToScale(precision, DecimalMath.calc(quoteAmount, quoteDivisor));
                    } catch (Exception e) {
                        String simpleName = FutureMathUtils.class.getSimpleName();
                        String message = e.toString();
                        if (AppConfig.debugEnabled) {
                            b1_2.c(simpleName, message);
                        }
                        financeAssetWithPrecision = "0";
                    }
                } else {
                    financeAssetWithPrecision = quoteAmount;
                }
                return financeAssetWithPrecision;
            case 3:
                Size size = (Size) second;
                // width is packed in the high 32 bits, height in the low 32 bits
                ((Path) first).m(new Bounds(0.0f, 0.0f, Float.intBitsToFloat((int) (size.packed >> 32)), Float.intBitsToFloat((int) (size.packed & 4294967295L))), Path.Direction.CounterClockwise);
                return Unit.INSTANCE;
            default:
                // The three strings are passed on in the order received, and that call's result is
                // returned as is.
                return PushMessageQueries.a((String) first, (String) second, (String) third);
        }
    }
}
