/*
 * Holds one flag, mapped from JSON by the field annotations, and carries it between Android
 * components as a Parcelable by writing it as a single int.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName

/**
 * WebView缓存预加载配置
 */
data class WebViewCachePrefetchConfig(
    @SerializedName("enablePrefetch")
    @JsonField
    val enablePrefetch: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enablePrefetch) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WebViewCachePrefetchConfig> {
        override fun createFromParcel(parcel: Parcel): WebViewCachePrefetchConfig {
            // Any nonzero int reads back as true, matching the 1 or 0 written above.
            return WebViewCachePrefetchConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WebViewCachePrefetchConfig?> {
            return arrayOfNulls(size)
        }
    }
}
