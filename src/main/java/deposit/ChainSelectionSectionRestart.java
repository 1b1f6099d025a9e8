/*
 * Stores every argument of one ChainSelectionSection call, together with its changed and default
 * flag words, so the section can be composed again later. When Compose calls invoke with a
 * composer, invoke passes the same stored values back to ChainSelectionSection.
 */
package deposit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures ChainSelectionSection's arguments (after its defaults are applied) so the section can be
 * run again as built.
 */
public final class ChainSelectionSectionRestart implements Function2 {
    public final String $amount;
    public final String $chainName;
    public final String $chainIconUrl;
    public final int $chainIconRes;
    public final String $balanceLabel;
    public final String $balanceText;
    public final Function1 $onAmountChange;
    public final Function0 $onMaxClick;
    public final Function0 $onChainClick;
    public final Function0 $onBalanceLabelClick;
    public final Function2 $extraContent;
    public final int $$changed;
    public final int $$default;

    public ChainSelectionSectionRestart(String amount, String chainName, String chainIconUrl, int chainIconRes,
            String balanceLabel, String balanceText, Function1 onAmountChange, Function0 onMaxClick,
            Function0 onChainClick, Function0 onBalanceLabelClick, Function2 extraContent, int changed, int defaults) {
        this.$amount = amount;
        this.$chainName = chainName;
        this.$chainIconUrl = chainIconUrl;
        this.$chainIconRes = chainIconRes;
        this.$balanceLabel = balanceLabel;
        this.$balanceText = balanceText;
        this.$onAmountChange = onAmountChange;
        this.$onMaxClick = onMaxClick;
        this.$onChainClick = onChainClick;
        this.$onBalanceLabelClick = onBalanceLabelClick;
        this.$extraContent = extraContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * p1 must be a Composer and p2 a Number; any other type throws ClassCastException.
     */
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on in $$changed; $$default passes through unchanged.
        int pr = com.google.firebase.b_2.p(this.$$changed | 1);
        // The arguments must follow ChainSelectionSection's parameter order exactly. Its callbacks
        // are raw function types, so swapping two of them would still compile.
        DepositComposablesKt.ChainSelectionSection(this.$amount, this.$chainName, this.$chainIconUrl, this.$chainIconRes,
                this.$balanceLabel, this.$balanceText, this.$onAmountChange, this.$onMaxClick, this.$onChainClick,
                this.$onBalanceLabelClick, this.$extraContent, composer, pr, this.$$default);
        // Unit is returned only because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
