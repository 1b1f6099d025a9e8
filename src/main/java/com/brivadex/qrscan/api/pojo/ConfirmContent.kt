/*
 * Holds the title, message and two button texts of a confirmation prompt, and can be written to
 * and read back from a Parcel.
 */
package com.brivadex.qrscan.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.c

data class ConfirmContent(
        @c("cancelText")
        @JsonField
        var cancelText: String?,
        @c("confirmText")
        @JsonField
        var confirmText: String?,
        @c("message")
        @JsonField
        var message: String?,
        @c("title")
        @JsonField
        var title: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the argument order in createFromParcel: cancelText, confirmText,
     * message, title. Changing either side alone would mix the texts up.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cancelText)
        dest.writeString(confirmText)
        dest.writeString(message)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmContent> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ConfirmContent> {
        override fun createFromParcel(parcel: Parcel): ConfirmContent {
            return ConfirmContent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ConfirmContent?> {
            return arrayOfNulls(size)
        }
    }

}
