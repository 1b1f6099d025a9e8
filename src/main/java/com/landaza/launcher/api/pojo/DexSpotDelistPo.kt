/*
 * Holds the server-sent delisting stage and date for a spot asset and turns that stage into yes/no
 * decisions for UI features. Every predicate parses currentStage through getCurrentStage and
 * matches the result against a fixed set of stages. Parcel writing and reading use the same
 * two-string order.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import com.landaza.launcher.api.pojo.DexSpotDelistPo.Companion.Stage
import sc.a_2
import sc.c

/**
 * With the defaults the stage is STOP_WITHDRAWAL. Then deposit removal, the withdraw and
 * asset-switch stop, and homepage removal are all true, while every notification, the popup and
 * the emergency view are false.
 */
data class DexSpotDelistPo(
    @a_2 @c("currentStage")
    var currentStage: String = Stage.STOP_WITHDRAWAL.name,
    @a_2 @c("time")
    var time: String = "2023-05-08",
) : Parcelable {

    /**
     * valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
     * otherwise. Every predicate below calls it, so each one throws on an unknown stage string.
     */
    fun getCurrentStage(): Stage {
        return Stage.valueOf(currentStage)
    }

    fun showNotificationOnDeposit(): Boolean {
        return when (getCurrentStage()) {
            Stage.ANNOUNCEMENT -> true
            else -> false
        }
    }

    fun showNotificationOnWithdraw(): Boolean {
        return when (getCurrentStage()) {
            Stage.ANNOUNCEMENT, Stage.STOP_DEPOSIT -> true
            else -> false
        }
    }

    fun removeSpotDepositOption(): Boolean {
        return when (getCurrentStage()) {
            Stage.STOP_DEPOSIT, Stage.STOP_TRADING, Stage.STOP_WITHDRAWAL -> true
            else -> false
        }
    }

    fun stopSpotWithdrawAndAssetSwitch(): Boolean {
        return when (getCurrentStage()) {
            Stage.STOP_WITHDRAWAL -> true
            else -> false
        }

    }

    fun removeSpotOnHomepageAndBottomBar(): Boolean {
        return when (getCurrentStage()) {
            Stage.STOP_TRADING, Stage.STOP_WITHDRAWAL -> true
            else -> false
        }

    }

    /**
     * For example, STOP_DEPOSIT makes this true, along with the withdraw notice, the emergency
     * view and deposit removal, while homepage removal stays false.
     */
    fun showPopupNotification(): Boolean {
        return when (getCurrentStage()) {
            Stage.STOP_TRADING, Stage.STOP_DEPOSIT, Stage.ANNOUNCEMENT -> true
            else -> false
        }
    }

    fun showEmergencyViewOnTradingPage(): Boolean {
        return when (getCurrentStage()) {
            Stage.ANNOUNCEMENT, Stage.STOP_DEPOSIT -> true
            else -> false
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the two readString calls in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentStage)
        dest.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DexSpotDelistPo> = object : Parcelable.Creator<DexSpotDelistPo> {
            override fun createFromParcel(parcel: Parcel): DexSpotDelistPo {
                // The non-null assertions throw if either string was written as null.
                // writeToParcel only writes the two non-null vars.
                return DexSpotDelistPo(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DexSpotDelistPo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Predicates match stages by name only, so their ordinal order is never consulted.
         * NOT_STARTED appears in no predicate, so every check returns false for it.
         */
        enum class Stage {
            /**
             * Not delisted
             */
            NOT_STARTED,

            /**
             * Announcement
             */
            ANNOUNCEMENT,

            /**
             * Stop deposit
             */
            STOP_DEPOSIT,

            /**
             * Stop trading pairs
             */
            STOP_TRADING,

            /**
             * Stop withdrawal
             */
            STOP_WITHDRAWAL
        }
    }

}
