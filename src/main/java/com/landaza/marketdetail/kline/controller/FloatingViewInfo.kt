/*
 * Holds twelve nullable text values and carries them through an Android Parcel. writeToParcel
 * writes each field with TextUtils in declaration order, and FloatingViewInfoCreator reads them
 * back in that same order, so the two sequences must stay aligned field for field.
 */
package com.landaza.marketdetail.kline.controller

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class FloatingViewInfo(
    val date: CharSequence?,
    val open: CharSequence?,
    val high: CharSequence?,
    val chg: CharSequence?,
    val close: CharSequence?,
    val low: CharSequence?,
    val pChg: CharSequence?,
    val vol: CharSequence?,
    val txn: CharSequence?,
    val ampl: CharSequence?,
    val buyInfo: CharSequence?,
    val sellInfo: CharSequence?,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * TextUtils.writeToParcel writes a null value as a marker that CHAR_SEQUENCE_CREATOR turns back
   * into null, so missing values survive the round trip.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    TextUtils.writeToParcel(date, dest, flags)
    TextUtils.writeToParcel(open, dest, flags)
    TextUtils.writeToParcel(high, dest, flags)
    TextUtils.writeToParcel(chg, dest, flags)
    TextUtils.writeToParcel(close, dest, flags)
    TextUtils.writeToParcel(low, dest, flags)
    TextUtils.writeToParcel(pChg, dest, flags)
    TextUtils.writeToParcel(vol, dest, flags)
    TextUtils.writeToParcel(txn, dest, flags)
    TextUtils.writeToParcel(ampl, dest, flags)
    TextUtils.writeToParcel(buyInfo, dest, flags)
    TextUtils.writeToParcel(sellInfo, dest, flags)
  }

  class FloatingViewInfoCreator : Parcelable.Creator<FloatingViewInfo> {
    /**
     * Values are read positionally, so adding, removing or reordering a field needs the same
     * change in writeToParcel, or values land in the wrong properties.
     */
    override fun createFromParcel(source: Parcel): FloatingViewInfo = FloatingViewInfo(
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
      TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
    )

    override fun newArray(size: Int): Array<FloatingViewInfo?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FloatingViewInfo> = FloatingViewInfoCreator()
  }
}
