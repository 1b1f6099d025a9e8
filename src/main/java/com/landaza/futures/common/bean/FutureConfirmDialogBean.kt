/*
 * Carries everything a futures order-confirmation dialog shows (prices, units, strategy
 * take-profit and stop-loss pairs, liquidation estimate, display flags) and moves it between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel form one protocol:
 * each property is written and read back in the same fixed order, so the two lists must change
 * together. Booleans and the nullable duration are carried as int markers, and the four Pair
 * properties as Serializable values. equals and hashCode are written out by hand over all 26
 * properties.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, it still gets generated copy and componentN functions. The hand-written
 * equals and hashCode below replace the generated ones. Default values apply only to direct
 * construction; createFromParcel passes every argument, so restored values always come from the
 * parcel.
 */
data class FutureConfirmDialogBean(
    val title: String,
    val confirmButtonText: String,
    val price: String,
    val stopPrice: String,
    val showAmount: String,//用来显示的金额数量
    val priceUnit: String,//价格单位
    val amountUnit: String,//币的单位
    val costValue: String,
    val symbol: String,
    val orderType: Int,//订单类型
    val directionType: Int,//方向
    val tradeSide: String,//方向
    val callbackRate: String,
    val acp: String,
    val strategyTakeProfitPrice: Pair<String, String>,
    val advancedStrategyTakeProfitAdvancedType: Pair<String, String>,
    val strategyStopLossPrice: Pair<String, String>,
    val advancedStrategyStopLossAdvancedType: Pair<String, String>,
    val workingTypeForTpsl: String,
    val estLiquidationPrice: String,
    val needShowLiquidationPrice: Boolean,
    val marketPriceDeviateRate: String,
    val needShowCheckBox: Boolean = true,
    val amountText: String? = null,
    val totalDuration: Long? = null,
    val bboType: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureConfirmDialogBean> = Creator()
    }

    /**
     * Rebuilds an instance by reading values positionally, so each read's type and position must
     * match the matching write in writeToParcel.
     */
    class Creator : Parcelable.Creator<FutureConfirmDialogBean> {
        /**
         * A null string read from the parcel becomes "" for non-null properties. amountText is the
         * one string kept nullable. kotlin.Pair is Serializable, so readSerializable returns the
         * Pair that writeSerializable stored, cast back to Pair<String, String>.
         * needShowLiquidationPrice and needShowCheckBox come back true for any nonzero int.
         * totalDuration first reads a presence marker: 0 means null, anything else means a long
         * follows.
         */
        override fun createFromParcel(parcel: Parcel): FutureConfirmDialogBean {
            return FutureConfirmDialogBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readSerializable() as Pair<String, String>,
                parcel.readSerializable() as Pair<String, String>,
                parcel.readSerializable() as Pair<String, String>,
                parcel.readSerializable() as Pair<String, String>,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString() ?: ""
            )
        }

        /**
         * Gives the framework an empty typed array of the requested size when it restores several
         * of these objects at once.
         */
        override fun newArray(size: Int): Array<FutureConfirmDialogBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order below is the wire format. Inserting a property mid-list would shift every later
     * read in createFromParcel, so a new property must go at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(confirmButtonText)
        dest.writeString(price)
        dest.writeString(stopPrice)
        dest.writeString(showAmount)
        dest.writeString(priceUnit)
        dest.writeString(amountUnit)
        dest.writeString(costValue)
        dest.writeString(symbol)
        dest.writeInt(orderType)
        dest.writeInt(directionType)
        dest.writeString(tradeSide)
        dest.writeString(callbackRate)
        dest.writeString(acp)
        dest.writeSerializable(strategyTakeProfitPrice)
        dest.writeSerializable(advancedStrategyTakeProfitAdvancedType)
        dest.writeSerializable(strategyStopLossPrice)
        dest.writeSerializable(advancedStrategyStopLossAdvancedType)
        dest.writeString(workingTypeForTpsl)
        dest.writeString(estLiquidationPrice)
        // Booleans are stored as 1 or 0, matching the `!= 0` test on read.
        dest.writeInt(if (needShowLiquidationPrice) 1 else 0)
        dest.writeString(marketPriceDeviateRate)
        dest.writeInt(if (needShowCheckBox) 1 else 0)
        dest.writeString(amountText)
        // The marker keeps null distinct from any real duration. null writes just 0. A duration of
        // 5000 writes 1 and then 5000L, and the reader consumes the long only after seeing the
        // nonzero marker.
        if (totalDuration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(totalDuration)
        }
        dest.writeString(bboType)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two beans are equal only when all 26 properties match. Pairs are compared element by
     * element, and nullable fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FutureConfirmDialogBean) return false

        if (title != other.title) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (price != other.price) return false
        if (stopPrice != other.stopPrice) return false
        if (showAmount != other.showAmount) return false
        if (priceUnit != other.priceUnit) return false
        if (amountUnit != other.amountUnit) return false
        if (costValue != other.costValue) return false
        if (symbol != other.symbol) return false
        if (orderType != other.orderType) return false
        if (directionType != other.directionType) return false
        if (tradeSide != other.tradeSide) return false
        if (callbackRate != other.callbackRate) return false
        if (acp != other.acp) return false
        if (strategyTakeProfitPrice != other.strategyTakeProfitPrice) return false
        if (advancedStrategyTakeProfitAdvancedType != other.advancedStrategyTakeProfitAdvancedType) return false
        if (strategyStopLossPrice != other.strategyStopLossPrice) return false
        if (advancedStrategyStopLossAdvancedType != other.advancedStrategyStopLossAdvancedType) return false
        if (workingTypeForTpsl != other.workingTypeForTpsl) return false
        if (estLiquidationPrice != other.estLiquidationPrice) return false
        if (needShowLiquidationPrice != other.needShowLiquidationPrice) return false
        if (marketPriceDeviateRate != other.marketPriceDeviateRate) return false
        if (needShowCheckBox != other.needShowCheckBox) return false
        if (amountText != other.amountText) return false
        if (totalDuration != other.totalDuration) return false
        if (bboType != other.bboType) return false

        return true
    }

    /**
     * Combines the same 26 properties with the usual multiply-by-31 chain, so objects that are
     * equal get equal hashes. amountText and totalDuration add 0 when null. Any property added to
     * equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + stopPrice.hashCode()
        result = 31 * result + showAmount.hashCode()
        result = 31 * result + priceUnit.hashCode()
        result = 31 * result + amountUnit.hashCode()
        result = 31 * result + costValue.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + orderType
        result = 31 * result + directionType
        result = 31 * result + tradeSide.hashCode()
        result = 31 * result + callbackRate.hashCode()
        result = 31 * result + acp.hashCode()
        result = 31 * result + strategyTakeProfitPrice.hashCode()
        result = 31 * result + advancedStrategyTakeProfitAdvancedType.hashCode()
        result = 31 * result + strategyStopLossPrice.hashCode()
        result = 31 * result + advancedStrategyStopLossAdvancedType.hashCode()
        result = 31 * result + workingTypeForTpsl.hashCode()
        result = 31 * result + estLiquidationPrice.hashCode()
        result = 31 * result + needShowLiquidationPrice.hashCode()
        result = 31 * result + marketPriceDeviateRate.hashCode()
        result = 31 * result + needShowCheckBox.hashCode()
        result = 31 * result + (amountText?.hashCode() ?: 0)
        result = 31 * result + (totalDuration?.hashCode() ?: 0)
        result = 31 * result + bboType.hashCode()
        return result
    }
}
