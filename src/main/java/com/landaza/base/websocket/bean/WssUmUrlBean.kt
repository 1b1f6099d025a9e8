/*
 * Holds two websocket endpoint strings, each defaulting to a URL built from the host that
 * WebSocketHost.getSafeHost returns, mapped to JSON by the annotated names and carried between
 * Android components through a Parcel. writeToParcel writes gzipWss and then wss, and the creator
 * reads them back in that same order, so the two must change together.
 */
package com.landaza.base.websocket.bean

import android.os.Parcel
import android.os.Parcelable
import json.JsonField
import json.JsonName
import app.socket.WebSocketHost

data class WssUmUrlBean(
    @JsonName("gzipWss") @JsonField var gzipWss: String = "wss://sfstream." + WebSocketHost.getSafeHost(),
    @JsonName("wss") @JsonField var wss: String = "wss://fstream5." + WebSocketHost.getSafeHost() + "/plain",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.gzipWss)
        dest.writeString(this.wss)
    }

    class WssUmUrlBeanCreator : Parcelable.Creator<WssUmUrlBean> {
        override fun createFromParcel(parcel: Parcel): WssUmUrlBean {
            // The cast throws if a null string is read here, which can happen when the parcel's
            // read position does not line up with what was written.
            val gzipWss = parcel.readString() as String
            val wss = parcel.readString() as String
            return WssUmUrlBean(gzipWss, wss)
        }

        override fun newArray(size: Int): Array<WssUmUrlBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WssUmUrlBean> = WssUmUrlBeanCreator()
    }
}
