package orderinput

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import java.math.BigDecimal

/**
 * An order input whose long and short costs are recomputed from its quantity field
 * (AirdropSwitchAction kind 26). Only the members that recomputation reads and writes.
 */
interface OrderCostInput {
    val host: Host
    val quantityField: EditText?
    /** 1 when the long cost is the one on side code 11. */
    val side: Int
    val form: Form
    var longCost: BigDecimal
    var shortCost: BigDecimal
    var longCheck: Pair<Boolean, String>
    var shortCheck: Pair<Boolean, String>

    /** The typed quantity as (long quantity, short quantity). */
    fun splitQuantity(text: CharSequence): Pair<BigDecimal, BigDecimal>

    /** The order price on side code 11 (long) or 12 (short). */
    fun priceFor(sideCode: Int): BigDecimal

    /** Checks a quantity against the side's maximum ("LONG" / "SHORT"). */
    fun checkMax(side: String, quantity: String): Pair<Boolean, String>

    interface Host {
        val scaledOrderInput: ScaledOrderInput?

        fun lifecycleOwner(): LifecycleOwner
    }

    interface ScaledOrderInput {
        /** The scaled order's range, null while it is not filled in. */
        fun range(): Range?
    }

    interface Range {
        val quantity: BigDecimal
        val price: BigDecimal
    }

    interface Form {
        val orderType: OrderType
        val leverage: Int
        val precision: Int
        val balance: BigDecimal
        val markPrice: BigDecimal
    }

    interface OrderType {
        val isScaledOrder: Boolean
    }
}
