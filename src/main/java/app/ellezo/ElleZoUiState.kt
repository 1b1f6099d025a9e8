/*
 * Bundles the texts, flags and two token lists of a from/to token view into one snapshot whose
 * fields are all read-only vals. Equality covers every field, so a new snapshot can be compared
 * with the previous one to see whether anything differs. hashCode folds exactly the same fields,
 * which keeps equal states hashed alike, and toString prints them all, nested token items
 * included.
 */
package app.ellezo

/**
 * All parameters have defaults, so ElleZoUiState() is the blank state: empty texts, no tokens,
 * nothing selectable or enabled, and the fee marked free. "$0" is literal text, since a digit
 * cannot begin a template name.
 */
class ElleZoUiState(
    val fromSymbol: String = "", val toSymbol: String = "",
    val fromDisplayName: String = "", val toDisplayName: String = "",
    val fromLogoUrl: String = "", val toLogoUrl: String = "",
    val amountText: String = "",
    val fromFiat: String = "$0", val toAmount: String = "0",
    val estPriceText: String = "",
    val feeTitle: String = "", val feeValue: String = "", val feeIsFree: Boolean = true,
    val availableText: String = "",
    val errorMessage: String = "",
    val isFromSelectable: Boolean = false, val isToSelectable: Boolean = false,
    val isSwitchEnabled: Boolean = false, val canSwapEnabled: Boolean = false,
    val fromTokenItems: List<ElleZoTokenItem> = emptyList(), val toTokenItems: List<ElleZoTokenItem> = emptyList(),
    val tooltipPlatformCap: String = "", val tooltipPersonalCap: String = ""
) {
    /**
     * Compares all 23 fields; the token lists compare element by element through
     * ElleZoTokenItem.equals, so a changed balance in any item makes the states unequal.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits before any field is read; null or another class then
        // fails the is check.
        if (this === other) return true
        if (other !is ElleZoUiState) return false
        // Fields are checked in declaration order and the first mismatch returns false, so the
        // token lists are compared only when every earlier field matches.
        if ( fromSymbol != other. fromSymbol) return false
        if ( toSymbol != other. toSymbol) return false
        if ( fromDisplayName != other. fromDisplayName) return false
        if ( toDisplayName != other. toDisplayName) return false
        if ( fromLogoUrl != other. fromLogoUrl) return false
        if ( toLogoUrl != other. toLogoUrl) return false
        if ( amountText != other. amountText) return false
        if ( fromFiat != other. fromFiat) return false
        if ( toAmount != other. toAmount) return false
        if ( estPriceText != other. estPriceText) return false
        if ( feeTitle != other. feeTitle) return false
        if ( feeValue != other. feeValue) return false
        if ( feeIsFree != other. feeIsFree) return false
        if ( availableText != other. availableText) return false
        if ( errorMessage != other. errorMessage) return false
        if ( isFromSelectable != other. isFromSelectable) return false
        if ( isToSelectable != other. isToSelectable) return false
        if ( isSwitchEnabled != other. isSwitchEnabled) return false
        if ( canSwapEnabled != other. canSwapEnabled) return false
        // List equality also needs equal sizes and the same order, so identical tokens in another
        // order make the states unequal.
        if ( fromTokenItems != other. fromTokenItems) return false
        if ( toTokenItems != other. toTokenItems) return false
        if ( tooltipPlatformCap != other. tooltipPlatformCap) return false
        if ( tooltipPersonalCap != other. tooltipPersonalCap) return false
        return true
    }

    /**
     * Mixes the same 23 fields equals compares, in the same order, as 31 times the running result
     * plus the field's hash. A field added to equals must also be added here, or equal states
     * could hash differently.
     */
    override fun hashCode(): Int {
        var result =  fromSymbol.hashCode()
        result = 31 * result +  toSymbol.hashCode()
        result = 31 * result +  fromDisplayName.hashCode()
        result = 31 * result +  toDisplayName.hashCode()
        result = 31 * result +  fromLogoUrl.hashCode()
        result = 31 * result +  toLogoUrl.hashCode()
        result = 31 * result +  amountText.hashCode()
        result = 31 * result +  fromFiat.hashCode()
        result = 31 * result +  toAmount.hashCode()
        result = 31 * result +  estPriceText.hashCode()
        result = 31 * result +  feeTitle.hashCode()
        result = 31 * result +  feeValue.hashCode()
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so each flag shifts
        // the hash.
        result = 31 * result +  feeIsFree.hashCode()
        result = 31 * result +  availableText.hashCode()
        result = 31 * result +  errorMessage.hashCode()
        result = 31 * result +  isFromSelectable.hashCode()
        result = 31 * result +  isToSelectable.hashCode()
        result = 31 * result +  isSwitchEnabled.hashCode()
        result = 31 * result +  canSwapEnabled.hashCode()
        // A list's hash combines each element's ElleZoTokenItem.hashCode in order, so it changes
        // with any item's text or position.
        result = 31 * result +  fromTokenItems.hashCode()
        result = 31 * result +  toTokenItems.hashCode()
        result = 31 * result +  tooltipPlatformCap.hashCode()
        result = 31 * result +  tooltipPersonalCap.hashCode()
        return result
    }

    /**
     * Token lists print through ElleZoTokenItem.toString, so every item's logo URL appears
     * too.
     */
    override fun toString(): String {
        // Strings print without quotes, so an empty field shows nothing after its equals sign.
        return "ElleZoUiState(" +
            "fromSymbol=$fromSymbol, " +
            "toSymbol=$toSymbol, " +
            "fromDisplayName=$fromDisplayName, " +
            "toDisplayName=$toDisplayName, " +
            "fromLogoUrl=$fromLogoUrl, " +
            "toLogoUrl=$toLogoUrl, " +
            "amountText=$amountText, " +
            "fromFiat=$fromFiat, " +
            "toAmount=$toAmount, " +
            "estPriceText=$estPriceText, " +
            "feeTitle=$feeTitle, " +
            "feeValue=$feeValue, " +
            "feeIsFree=$feeIsFree, " +
            "availableText=$availableText, " +
            "errorMessage=$errorMessage, " +
            "isFromSelectable=$isFromSelectable, " +
            "isToSelectable=$isToSelectable, " +
            "isSwitchEnabled=$isSwitchEnabled, " +
            "canSwapEnabled=$canSwapEnabled, " +
            "fromTokenItems=$fromTokenItems, " +
            "toTokenItems=$toTokenItems, " +
            "tooltipPlatformCap=$tooltipPlatformCap, " +
            "tooltipPersonalCap=$tooltipPersonalCap)"
    }
}
