/*
 * Carries the outcome of a scanned QR code (raw code, action type, optional confirm and deep-link
 * content, a list of string maps, and a status) and passes it between Android components through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order: qrCode, actionType, confirmContent, deepLinkContent, extendInfo, status. Before each
 * nullable nested value an int flag is written, 0 for null and 1 for present, and the reader
 * checks that flag to decide whether to read the value.
 */
package com.brivadex.qrscan.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class ScanContentModel(
    @field:a_2
    @field:c("qrCode")
    var qrCode: String?,

    @field:a_2
    @field:c("actionType")
    var actionType: String?,

    @field:a_2
    @field:c("confirmContent")
    var confirmContent: ConfirmContent?,

    @field:a_2
    @field:c("deepLinkContent")
    var deepLinkContent: DeepLinkContent?,

    @field:a_2
    @field:c("extendInfo")
    var extendInfo: List<Map<String, String>>?,

    @field:a_2
    @field:c("status")
    var status: String?
) : Parcelable {

    /**
     * Returns 0 because the model holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(qrCode)
            writeString(actionType)
            if (confirmContent == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested object writes its own fields into this same parcel right after the
                // flag, so its CREATOR at the matching read position must consume exactly those
                // fields.
                confirmContent?.writeToParcel(this, flags)
            }
            if (deepLinkContent == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                deepLinkContent?.writeToParcel(this, flags)
            }
            if (extendInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Writes the list size, then for each map its entry count followed by key and
                // value pairs; for example [{a=1, b=2}] becomes 1, 1, 2, "a", "1", "b", "2" after
                // the presence flag.
                dest.writeInt(extendInfo!!.size)
                extendInfo!!.forEach { map ->
                    dest.writeInt(map.size)
                    map.forEach { entry ->
                        dest.writeString(entry.key)
                        dest.writeString(entry.value)
                    }
                }
            }
            // Status goes last, so the reader takes it only after every extendInfo entry has been
            // consumed.
            writeString(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanContentModel> = object : Parcelable.Creator<ScanContentModel> {
            override fun createFromParcel(source: Parcel): ScanContentModel {
                return ScanContentModel(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ConfirmContent.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else DeepLinkContent.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ArrayList<Map<String, String>>().apply {
                        repeat(source.readInt()) {
                            // Parcel strings may be null; they are kept as read
                            add(LinkedHashMap<String?, String?>().apply {
                                repeat(source.readInt()) {
                                    // The key is read before the value, matching the write order;
                                    // LinkedHashMap keeps the entries in the order they were
                                    // written.
                                    put(source.readString(), source.readString())
                                }
                            } as Map<String, String>)
                        }
                    },
                    source.readString()
                )
            }

            // Creates an empty array of the requested size, as the Parcelable.Creator contract
            // requires.
            override fun newArray(size: Int): Array<ScanContentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
