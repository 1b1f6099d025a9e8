/*
 * Models a signing outcome as one of three cases: a signature, an error, or a pending request id.
 * Each case is Parcelable so it can travel through an Android Parcel or Bundle. Each case writes
 * exactly one field in writeToParcel, and its Parcel constructor reads that same field back, so
 * the write and read calls must keep the same type and order. The CREATOR objects are what Android
 * uses to rebuild each case from a parcel.
 */
package com.landaza.dexaccount.devrive

import android.os.Parcel
import android.os.Parcelable

sealed class SignResult {
    data class Success(val signature: String) : SignResult(), Parcelable {
        /**
         * If the parcel yields a null string, the cast to non-null String throws instead of
         * building a Success.
         */
        constructor(source: Parcel) : this(
            source.readString() as String
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(signature)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(source: Parcel): Success =
                    Success(source)

                override fun newArray(size: Int): Array<Success?> =
                    arrayOfNulls(size)
            }
        }
    }

    data class Failure(val error: Throwable) : SignResult(), Parcelable {
        /**
         * Relies on the Throwable being Serializable when written; a null read fails the cast.
         */
        constructor(source: Parcel) : this(
            source.readSerializable() as Throwable
        )

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(error)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failure> = object : Parcelable.Creator<Failure> {
                override fun createFromParcel(source: Parcel): Failure {
                    return Failure(source)
                }

                override fun newArray(size: Int): Array<Failure?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    data class Pending(val requestId: Long) : SignResult(), Parcelable {
        /**
         * Reads back the single long written by writeToParcel below.
         */
        constructor(source: Parcel) : this(
            source.readLong(),
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(requestId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pending> = object : Parcelable.Creator<Pending> {
                override fun createFromParcel(source: Parcel): Pending =
                    Pending(source)

                override fun newArray(size: Int): Array<Pending?> =
                    arrayOfNulls(size)
            }
        }
    }
}
