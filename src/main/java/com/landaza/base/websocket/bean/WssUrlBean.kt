/*
 * Gathers the app's stream and CDN endpoint URLs into one JSON-mapped object that can be passed
 * through a Parcel, with the futures pair nested as a WssUmUrlBean. Most defaults are built from
 * WebSocketHost, some from getSafeHost and some from getHost. Each default is evaluated whenever
 * the constructor runs without that argument. The parcel holds spot, spotDex, the nested bean's
 * two strings, and then six more strings, and createFromParcel must read them in exactly that
 * sequence.
 */
package com.landaza.base.websocket.bean

import android.os.Parcel
import android.os.Parcelable
import json.JsonField
import json.JsonName
import app.socket.WebSocketHost

data class WssUrlBean(
    @JsonName("spot") @JsonField var spot: String = WebSocketHost.socketUrl,
    @JsonName("spot-dex") @JsonField var spotDex: String = "wss://sstream.".plus(WebSocketHost.getSafeHost()),
    @JsonName("futures") @JsonField var um: WssUmUrlBean = WssUmUrlBean(),
    @JsonName("margin-stream") @JsonField var marginStream: String = "wss://margin-stream.".plus(
        WebSocketHost.getHost()
    ),
    @JsonName("c2c-im") @JsonField var c2cIm: String = "wss://im.".plus(WebSocketHost.getHost()),
    @JsonName("bstream") @JsonField var bstream: String = "wss://bstream.".plus(WebSocketHost.getHost()),
    @JsonName("cdn") @JsonField var cdn: String = "https://bin.assetcdn.example",
    @JsonName("cdnPub") @JsonField var cdnPub: String = "https://public.assetcdn.example",
    @JsonName("newwss") @JsonField var newWss: String = "wss://nbstream.".plus(WebSocketHost.getHost())
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spot)
        dest.writeString(spotDex)
        // The nested bean writes its two strings inline, with no type or length marker, so exactly
        // two strings sit between spotDex and marginStream.
        um.writeToParcel(dest, flags)
        dest.writeString(marginStream)
        dest.writeString(c2cIm)
        dest.writeString(bstream)
        dest.writeString(cdn)
        dest.writeString(cdnPub)
        dest.writeString(newWss)
    }

    class WssUrlBeanCreator : Parcelable.Creator<WssUrlBean> {
        override fun createFromParcel(parcel: Parcel): WssUrlBean {
            // The arguments are positional and follow the constructor's property order, which
            // matches the write order; reordering the properties without changing writeToParcel
            // would silently swap values.
            return WssUrlBean(
                parcel.readString() as String,
                parcel.readString() as String,
                WssUmUrlBean.CREATOR.createFromParcel(parcel),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<WssUrlBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WssUrlBean> = WssUrlBeanCreator()
    }
}
