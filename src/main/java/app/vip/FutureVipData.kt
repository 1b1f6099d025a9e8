/*
 * A Gson model whose eleven fields are read from JSON keys named by @SerializedName. equals
 * compares all eleven fields, using compareTo for each Double, and hashCode folds the same fields
 * in the same order with a multiplier of 31. toString lists every field under the label text
 * "FutureVipDataBean". Most fields are private and have no accessors here, so they are only
 * reachable through Gson reflection, equals, hashCode and toString.
 */
package app.vip

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

import androidx.appcompat.widget.a_2
import androidx.compose.animation.w_2
import androidx.compose.animation.y0_2
import app.bridge.BuilderUtils

class FutureVipData {
    @Expose
    @SerializedName("id")
    private var vipId: Int = 0

    /**
     * The class has a no-argument constructor, so the initializers run and tier stays -1 when the
     * JSON has no "tier" key.
     */
    @Expose
    @SerializedName("tier")
    var tier = -1
        /**
         * The private setter leaves Gson's reflective writes and this class as the only writers.
         */
        private set

    @Expose
    @SerializedName("type")
    private var type: Int = 0

    @Expose
    @SerializedName("days")
    private var days: Int = 0

    @Expose
    @SerializedName("tradingVolume")
    private var tradingVolume: Double = 0.0

    @Expose
    @SerializedName("joint")
    private var joint: Int = 0

    @Expose
    @SerializedName("makerVolumeShare")
    private var makerVolumeShare: Double = 0.0

    @Expose
    @SerializedName("takerCommission")
    private var takerCommission: Double = 0.0

    @Expose
    @SerializedName("makerCommission")
    private var makerCommission: Double = 0.0

    @Expose
    @SerializedName("takerCommissionStock")
    private var takerCommissionStock: Double = 0.0

    @Expose
    @SerializedName("makerCommissionStock")
    private var makerCommissionStock: Double = 0.0

    /**
     * Fields are checked in declaration order, and the method returns on the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FutureVipData) {
            return false
        }
        if (vipId != other.vipId) {
            return false
        }
        if (tier != other.tier) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (days != other.days) {
            return false
        }
        // compareTo counts NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike IEEE
        // ==.
        if (tradingVolume.compareTo(other.tradingVolume) != 0) {
            return false
        }
        if (joint != other.joint) {
            return false
        }
        if (makerVolumeShare.compareTo(other.makerVolumeShare) != 0) {
            return false
        }
        if (takerCommission.compareTo(other.takerCommission) != 0) {
            return false
        }
        if (makerCommission.compareTo(other.makerCommission) != 0) {
            return false
        }
        if (takerCommissionStock.compareTo(other.takerCommissionStock) != 0) {
            return false
        }
        return makerCommissionStock.compareTo(other.makerCommissionStock) == 0
    }

    override fun hashCode(): Int {
        // Each int term is added to the running result and the sum is multiplied by 31; the Double
        // terms go through w_2.c with the same multiplier.
        var result = vipId.hashCode() * 31
        result = (tier.hashCode() + result) * 31
        result = (type.hashCode() + result) * 31
        result = (days.hashCode() + result) * 31
        result = w_2.c(tradingVolume, result, 31)
        result = (joint.hashCode() + result) * 31
        result = w_2.c(makerVolumeShare, result, 31)
        result = w_2.c(takerCommission, result, 31)
        result = w_2.c(makerCommission, result, 31)
        result = w_2.c(takerCommissionStock, result, 31)
        // The last field is added without a final multiply by 31.
        return makerCommissionStock.hashCode() + result
    }

    override

    /**
     * Copies the fields into locals, then appends them in field order between the label literals
     * and closes with ")".
     */
    fun toString(): String {
        val idValue = vipId
        val tierValue = tier
        val typeValue = type
        val daysValue = days
        val volumeValue = tradingVolume
        val jointValue = joint
        val shareValue = makerVolumeShare
        val takerValue = takerCommission
        val makerValue = makerCommission
        val takerStockValue = takerCommissionStock
        val makerStockValue = makerCommissionStock
        val stringBuilder = a_2.s(idValue, "FutureVipDataBean(id=", tierValue, ", tier=", ", type=")
        BuilderUtils.u(stringBuilder, typeValue, ", days=", daysValue, ", tradingVolume=")
        stringBuilder.append(volumeValue)
        stringBuilder.append(", joint=")
        stringBuilder.append(jointValue)
        y0_2.i(stringBuilder, ", makerVolumeShare=", shareValue, ", takerCommission=")
        stringBuilder.append(takerValue)
        y0_2.i(stringBuilder, ", makerCommission=", makerValue, ", takerCommissionStock=")
        stringBuilder.append(takerStockValue)
        stringBuilder.append(", makerCommissionStock=")
        stringBuilder.append(makerStockValue)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
