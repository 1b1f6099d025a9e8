/*
 * Describes one quick-action shortcut with per-platform links, icon, module, title and an id, and
 * parcels it field by field. FastActionGroup writes each entry inline through writeToParcel. It
 * reads them back by calling createFromParcel directly.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FastAction(
    @a_2 @c("androidLink")
    val androidLink: String?,
    @a_2 @c("newVersionAndroidLink")
    val newAndroidLink: String?,
    @a_2 @c("icon")
    val icon: String?,
    @a_2 @c("iosLink")
    val iosLink: String?,
    @a_2 @c("module")
    val module: String?,
    @a_2 @c("title")
    val title: String?,
    @a_2 @c("id")
    val id: Long,
    @a_2 @c("titleKey")
    val titleKey: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel: six strings, then the Long id, then titleKey.
     * Null strings are allowed here and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(androidLink)
        dest.writeString(newAndroidLink)
        dest.writeString(icon)
        dest.writeString(iosLink)
        dest.writeString(module)
        dest.writeString(title)
        dest.writeLong(id)
        dest.writeString(titleKey)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<FastAction> {
        override fun createFromParcel(parcel: Parcel): FastAction {
            return FastAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastAction?> {
            return arrayOfNulls(size)
        }
    }

}
