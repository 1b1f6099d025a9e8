/*
 * Holds one cross-collateral asset record and lets Android pass it through a Parcel. Amounts and
 * the liquidation price are Doubles, while the loan, interest and repayment figures are Strings. A
 * Parcel carries no field names, so writeToParcel and createFromParcel must handle all thirteen
 * fields in the same order. Adding, removing or reordering a field means changing both methods
 * together.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class CrossCollateral(
    @c("amount") @a_2 var amount: Double = 0.0,               // 资产数量
    @c("asset") @a_2 var asset: String = "",                   // 资产名称
    @c("autoTopUp") @a_2 var autoTopUp: Boolean = false,       // 是否启用自动追加保证金
    @c("locked") @a_2 var locked: Double = 0.0,                // 已锁定数量

    @c("liqPrice") @a_2 var liqPrice: Double = 0.0,            // 清算价格

    @c("loanAmount") @a_2 var loanAmount: String = "",         // 借款金额
    @c("collateralLevel") @a_2 var collateralLevel: String = "", // 质押率水平
    @c("totalPrincipalForInterest") @a_2 var totalPrincipalForInterest: String = "", // 计息本金
    @c("totalInterest") @a_2 var totalInterest: String = "",   // 总利息
    @c("maxCanRepaidAmount") @a_2 var maxCanRepaidAmount: String = "", // 最大可偿还金额
    @c("interestBearingPrincipal") @a_2 val interestBearingPrincipal: String = "", // 计利本金
    @c("maxCanRepaidAmountForCollateralRepay") @a_2 var maxCanRepaidAmountForCollateral: String = "", // 抵押品还款的最大可偿还金额
    @c("gd") @a_2 var gd: String = ""                          // gd 字段
) : Parcelable {

    /**
     * The order written here is the only contract with createFromParcel. A mismatch shifts every
     * later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(asset)
        // The Boolean is stored as an int: true is written as 1 and false as 0. On reading, any
        // nonzero value becomes true.
        parcel.writeInt(if (autoTopUp) 1 else 0)
        parcel.writeDouble(locked)
        parcel.writeDouble(liqPrice)
        parcel.writeString(loanAmount)
        parcel.writeString(collateralLevel)
        parcel.writeString(totalPrincipalForInterest)
        parcel.writeString(totalInterest)
        parcel.writeString(maxCanRepaidAmount)
        parcel.writeString(interestBearingPrincipal)
        parcel.writeString(maxCanRepaidAmountForCollateral)
        parcel.writeString(gd)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CrossCollateral> {
        override fun createFromParcel(parcel: Parcel): CrossCollateral {
            // readString can return null, so each String falls back to "" to keep the properties
            // non-null.
            return CrossCollateral(
                amount = parcel.readDouble(),
                asset = parcel.readString() ?: "",
                autoTopUp = parcel.readInt() != 0,
                locked = parcel.readDouble(),
                liqPrice = parcel.readDouble(),  // 反序列化清算价格
                loanAmount = parcel.readString() ?: "",
                collateralLevel = parcel.readString() ?: "",
                totalPrincipalForInterest = parcel.readString() ?: "",
                totalInterest = parcel.readString() ?: "",
                maxCanRepaidAmount = parcel.readString() ?: "",
                interestBearingPrincipal = parcel.readString() ?: "",
                maxCanRepaidAmountForCollateral = parcel.readString() ?: "",
                gd = parcel.readString() ?: ""
            )
        }

        /**
         * Used when unmarshalling arrays. It returns an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<CrossCollateral?> {
            return arrayOfNulls(size)
        }
    }
}
