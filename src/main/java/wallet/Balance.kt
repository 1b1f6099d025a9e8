/*
 * Derives amount from hexValue: drop the first two characters, read the rest as base 16, then
 * divide by ten to the power token.c.
 */
package wallet

import com.valtatix.appkit.client.Modal.Model
import java.math.BigDecimal

data class Balance(val token: Model.t_2, val hexValue: String) {
    /**
     * Example: "0x1a" with token.c = 2 gives 26 / 100 = 0.26; values above Long.MAX_VALUE throw
     * NumberFormatException.
     */
    val amount = BigDecimal(hexValue.substring(2).toLong(16).toString())
        .divide(BigDecimal.TEN.pow(token.c))
    val symbol = token.b
}
