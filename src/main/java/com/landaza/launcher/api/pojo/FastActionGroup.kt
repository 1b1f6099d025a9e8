/*
 * Groups quick actions under a module name and parcels the nullable list by hand. The layout is a
 * presence flag (0 for null, 1 otherwise), then the count, then each FastAction's fields inline,
 * then the module string.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FastActionGroup(
    @a_2 @c("features")
    val features: MutableList<FastAction>?,
    @a_2 @c("moduleName")
    val module: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag keeps null distinct from empty. An empty list writes 1 then 0 and is restored
        // as an empty mutable list, not as null.
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(features.size)
            features.forEach {
                // Items carry no header of their own, so the reader must consume exactly this many
                // FastAction records before reading module.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(module)
    }

    companion object CREATOR : Parcelable.Creator<FastActionGroup> {
        override fun createFromParcel(parcel: Parcel): FastActionGroup {
            return FastActionGroup(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<FastAction>().also {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // Each call reads one FastAction's eight fields in sequence, so three
                            // items consume three consecutive records.
                            it.add(FastAction.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastActionGroup?> {
            return arrayOfNulls(size)
        }
    }

}
