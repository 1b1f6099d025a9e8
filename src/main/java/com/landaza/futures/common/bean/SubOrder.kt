/*
 * Holds one strategy sub-order, turns it into a request map and moves it across Android Parcels.
 * Every field has a default, so SubOrder() is a valid empty order. Each string defaults to "",
 * which convertToMap treats as absent, and reduceOnly is the only nullable field, so "unset" stays
 * separate from false. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same fixed order, so a new field has to go into the same place in both.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class SubOrder(
    @a_2
    @c("strategySubId")
    var strategySubId:Int = 0,
    @a_2
    @c("firstDrivenId")
    var firstDrivenId:Int = 0,
    @a_2
    @c("firstDrivenOn")
    var firstDrivenOn:String = "",
    @a_2
    @c("firstTrigger")
    var firstTrigger:String = "",
    @a_2
    @c("secondDrivenId")
    var secondDrivenId:Int = 0,
    @a_2
    @c("secondDrivenOn")
    var secondDrivenOn: String = "",
    @a_2
    @c("secondTrigger")
    var secondTrigger:String = "",
    @a_2
    @c("securityType")
    var securityType:String = "",
    @a_2
    @c("symbol")
    var symbol:String = "",
    @a_2
    @c("side")
    var side:String = "",
    @a_2
    @c("positionSide")
    var positionSide:String = "",
    @a_2
    @c("type")
    var type:String = "",
    @a_2
    @c("timeInForce")
    var timeInForce:String = "",
    @a_2
    @c("quantity")
    var quantity:String = "",
    @a_2
    @c("price")
    var price:String = "",
    @a_2
    @c("stopPrice")
    var stopPrice:String = "",
    @a_2
    @c("workingType")
    var workingType:String = "",
    @a_2
    @c("reduceOnly")
    var reduceOnly:Boolean? = null,
    @a_2
    @c("priceProtect")
    var priceProtect:Boolean = false,
    @a_2
    @c("pegPriceType")
    var pegPriceType:String = "",
):Parcelable {


    // Empty strings and a null reduceOnly are left out of the request map.
    fun convertToMap():Map<String,Any>{
        // The three Int ids and priceProtect are always added, even at 0 or false. For example,
        // SubOrder() gives {priceProtect=false, strategySubId=0, firstDrivenId=0,
        // secondDrivenId=0}. mutableMapOf keeps insertion order, so keys come out in this order.
        return mutableMapOf<String,Any>().also {
            it["priceProtect"] = priceProtect
            // A reduceOnly of false is still sent as "reduceOnly" -> false.
            reduceOnly?.also { data: Boolean ->   it["reduceOnly"] = data }
            it["strategySubId"] = strategySubId
            it["firstDrivenId"] = firstDrivenId
            it["secondDrivenId"] = secondDrivenId
            if (firstDrivenOn.isNotEmpty()) it["firstDrivenOn"] = firstDrivenOn
            if (firstTrigger.isNotEmpty()) it["firstTrigger"] = firstTrigger
            if (secondDrivenOn.isNotEmpty()) it["secondDrivenOn"] = secondDrivenOn
            if (secondTrigger.isNotEmpty()) it["secondTrigger"] = secondTrigger
            if (securityType.isNotEmpty()) it["securityType"] = securityType
            if (symbol.isNotEmpty()) it["symbol"] = symbol
            if (side.isNotEmpty()) it["side"] = side
            if (positionSide.isNotEmpty()) it["positionSide"] = positionSide
            if (type.isNotEmpty()) it["type"] = type
            if (timeInForce.isNotEmpty()) it["timeInForce"] = timeInForce
            if (quantity.isNotEmpty()) it["quantity"] = quantity
            if (price.isNotEmpty()) it["price"] = price
            if (stopPrice.isNotEmpty()) it["stopPrice"] = stopPrice
            if (workingType.isNotEmpty()) it["workingType"] = workingType
            if (pegPriceType.isNotEmpty()) it["pegPriceType"] = pegPriceType
        }
    }

    /**
     * Returning 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read back by position, not by name. Any change to this order must also be
     * made in createFromParcel, or every later field will be read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(strategySubId)
        dest.writeInt(firstDrivenId)
        dest.writeString(firstDrivenOn)
        dest.writeString(firstTrigger)
        dest.writeInt(secondDrivenId)
        dest.writeString(secondDrivenOn)
        dest.writeString(secondTrigger)
        dest.writeString(securityType)
        dest.writeString(symbol)
        dest.writeString(side)
        dest.writeString(positionSide)
        dest.writeString(type)
        dest.writeString(timeInForce)
        dest.writeString(quantity)
        dest.writeString(price)
        dest.writeString(stopPrice)
        dest.writeString(workingType)
        // A presence flag precedes the nullable reduceOnly value.
        if (reduceOnly == null) dest.writeInt(0)
        else{
            // true writes 1 then 1, and false writes 1 then 0. null writes only a 0, so this field
            // takes one int slot when null and two when set.
            dest.writeInt(1)
            dest.writeInt(if (reduceOnly == true) 1 else 0)
        }
        // Booleans are written as ints, 1 for true and 0 for false, and createFromParcel reads any
        // non-zero value as true.
        dest.writeInt(if (priceProtect) 1 else 0)
        dest.writeString(pegPriceType)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<SubOrder> = Creator() }

    class Creator:Parcelable.Creator<SubOrder> {
        override fun createFromParcel(parcel: Parcel): SubOrder {
            // The ?: "" maps a null string read to the same empty default the constructor uses.
            // The reduceOnly branch reads a second int only when the flag is non-zero, which
            // mirrors writeToParcel.
            return SubOrder(
                strategySubId = parcel.readInt(),
                firstDrivenId = parcel.readInt(),
                firstDrivenOn = parcel.readString() ?: "",
                firstTrigger = parcel.readString() ?: "",
                secondDrivenId = parcel.readInt(),
                secondDrivenOn = parcel.readString() ?: "",
                secondTrigger = parcel.readString() ?: "",
                securityType = parcel.readString() ?: "",
                symbol = parcel.readString() ?: "",
                side = parcel.readString() ?: "",
                positionSide = parcel.readString() ?: "",
                type = parcel.readString() ?: "",
                timeInForce = parcel.readString() ?: "",
                quantity = parcel.readString() ?: "",
                price = parcel.readString() ?: "",
                stopPrice = parcel.readString() ?: "",
                workingType = parcel.readString() ?: "",
                reduceOnly = if (parcel.readInt() == 0) null
                    else {parcel.readInt() != 0  },
                priceProtect = parcel.readInt() != 0 ,
                pegPriceType = parcel.readString() ?: ""
            )
        }

        /**
         * Returns an array of the given size filled with nulls, which Parcel uses when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<SubOrder?> {
            return arrayOfNulls(size)
        }

    }
}
