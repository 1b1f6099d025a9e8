/*
 * Holds one futures market ticker row (prices, volumes, trade ids, times) with its optional
 * listing info in exchangeInfo, and derives asset names, a display name and a pre-trading state
 * from them. Asset getters fall back to empty strings when exchangeInfo is null, and
 * getMarginAsset falls back further to the quote asset. The pair crosses Android component
 * boundaries through writeToParcel and the nested Creator. The Creator must read fields in exactly
 * the order they are written, and each nullable Long and exchangeInfo is preceded by an int
 * presence flag. clone returns a data-class copy, which shares exchangeInfo and underlyingSubType
 * with the original.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import lh.Copyable
import sc.a_2
import sc.c

/**
 * symbol, latestPrice, pair and contractType are non-null, and the Creator reads them with !!, so
 * a parcel holding null for any of them throws NullPointerException.
 */
data class FutureMarketPair(
    @c("symbol")
    @a_2
    var symbol: String = "",
    @c("priceChange")
    @a_2
    var priceChange: String? ="",
    @c("priceChangePercent")
    @a_2
    var priceChangePercent: String? ="",
    @c("weightedAvgPrice")
    @a_2
    var weightedAvgPrice: String? ="",
    @c("lastPrice")
    @a_2
    var latestPrice: String = "",
    @c("lastQty")
    @a_2
    var lastQty: String? ="",
    @c("openPrice")
    @a_2
    var openPrice: String? ="",
    @c("highPrice")
    @a_2
    var highPrice: String? ="",
    @c("lowPrice")
    @a_2
    var lowPrice: String? ="",
    @c("volume")
    @a_2
    var volume: String? ="",
    @c("quoteVolume")
    @a_2
    var quoteVolume: String? ="",
    @c("openTime")
    @a_2
    var openTime: Long? = 0,
    @c("closeTime")
    @a_2
    var closeTime: Long? = 0,
    @c("firstId")
    @a_2
    var firstId: Long? = 0,
    @c("lastId")
    @a_2
    var lastId: Long? = 0,
    @c("count")
    @a_2
    var count: Long? = 0,
    @c("pair")
    @a_2
    var pair: String = "",
    @c("contractType")
    @a_2
    var contractType: String = "",
    @c("deliveryDate")
    @a_2
    var deliveryDate: Long = 0,
    @c("onboardDate")
    @a_2
    var onboardDate: Long = 0,
    @c("exchangeInfo")
    @a_2
    var exchangeInfo: Symbol? = null,

    @c("previousPrice")
    @a_2
    var previousPrice: String? ="",
    @c("baseVolume")
    @a_2
    var baseVolume: String? ="",
    @c("isHeader")
    @a_2
    var isHeader:Boolean=false,
    @c("openInterest")
    @a_2
    var openInterest: String? ="",
    @c("underlyingSubType")
    @a_2
    var underlyingSubType: List<String>? =null,
    var symbolType:Int=0,
    var tradingMode:Int=0,
    var name: String? ="",
    var isCoinFuture:Boolean=false

) :  BaseMarketPair(), Copyable, Serializable {
    /** The pair's id on the market streams: its symbol. */
    val id: String get() = symbol


    // Returns an empty string rather than null when exchangeInfo is absent, so callers can
    // concatenate it directly.
    override fun getQuoteAsset(): String {
        return exchangeInfo?.quoteAsset ?: ""
    }

    override fun getBaseAsset(): String {
        return exchangeInfo?.baseAsset ?: ""
    }

    // Prefers exchangeInfo's margin asset, otherwise the quote asset. For example, with a null
    // marginAsset and a quoteAsset of USDT, it returns USDT. With no exchangeInfo at all, it
    // returns an empty string.
    fun getMarginAsset(): String {
        var asset = exchangeInfo?.marginAsset
        if (asset == null) {
            asset = getQuoteAsset()
        }
        return asset ?: ""
    }

    /** Whether the pair is an inverse (coin) future, counted against its base asset: a change of it is a change of pair. */
    val reverseBase: Boolean
        get() = isCoinFuture

    // Reads onboardDate, the same field that isPreTrading compares against the clock.
    fun getOnBoardTime():Long{
        return onboardDate
    }

    // Overwrites onboardDate, which immediately changes the result of isPreTrading.
    fun setOnBoardTime(time:Long){
        this.onboardDate=time
    }



    override fun getSymbolString(): String {
        return symbol
    }

    // onboardDate is compared with currentTimeMillis, so it is epoch milliseconds. With the
    // default 0, this is false; it is true only while the listing time lies in the future.
    fun isPreTrading(): Boolean {
        return System.currentTimeMillis() < onboardDate
    }

    // Yields 0 when exchangeInfo is null.
    fun getCreateTime():Long{
        return exchangeInfo?.createTime ?: 0
    }

    // For a coin future, pair BTCUSD with CURRENT_QUARTER gives BTCUSD-CURRENT_QUARTER. Otherwise
    // an empty or PERPETUAL (any case) contract type gives the plain symbol. A contract type of
    // CURRENT_QUARTER DELIVERING on pair BTCUSDT gives BTCUSDT@CURRENT_QUARTER.
    fun getOptionName(): String {
        return if (isCoinFuture) {
            "${pair}-${contractType}"
        } else {
            if (contractType.isEmpty() || "PERPETUAL".equals(contractType, ignoreCase = true)) {
                return symbol
            }
            // Removes the " DELIVERING" text, leading space included, wherever it occurs, so a
            // delivering contract shows under its base contract name.
            val contractStr = contractType.replace(" DELIVERING", "")
            return "$pair@$contractStr"
        }
    }


    // Data class copy is shallow: the Symbol and the list are the same instances in both objects.
    override fun clone(): Copyable {
        return copy()
    }

    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Write order is the wire format. Adding, removing or reordering a field here requires the
    // same change at the same position in Creator.createFromParcel, or every later field is
    // misread.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(symbol)
            writeString(priceChange)
            writeString(priceChangePercent)
            writeString(weightedAvgPrice)
            writeString(latestPrice)
            writeString(lastQty)
            writeString(openPrice)
            writeString(highPrice)
            writeString(lowPrice)
            writeString(volume)
            writeString(quoteVolume)
            // Nullable Longs use an int flag: 0 means null with no value following, and 1 means a
            // long follows.
            if (openTime == null) {
               writeInt(0)
            }else{
                writeInt(1)
                writeLong(openTime!!)
            }

            if (closeTime == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(closeTime!!)
            }
            if (firstId == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(firstId!!)
            }
            if (lastId == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(lastId!!)
            }
            if (count == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(count!!)
            }
            writeString(pair)
            writeString(contractType)
            writeLong(deliveryDate)
            writeLong(onboardDate)
            // exchangeInfo is flattened inline after a flag of 1 and read back with
            // Symbol.CREATOR, so Symbol's own write and read order must also agree.
            if (exchangeInfo == null) {
                writeInt(0)
            }else{
                writeInt(1)
                exchangeInfo?.writeToParcel(this, flags)
            }
            writeString(previousPrice)
            writeString(baseVolume)
            // Booleans travel as ints, 1 for true and 0 for false, and are read back as nonzero
            // meaning true.
            writeInt(if (isHeader) 1 else 0)
            writeString(openInterest)
            // A null list is written as a length of -1, and createStringArrayList then returns
            // null, so null survives the round trip.
            writeStringList(underlyingSubType)
            writeInt(symbolType)
            writeInt(tradingMode)
            writeString(name)
            writeInt(if (isCoinFuture) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<FutureMarketPair> {
        override fun createFromParcel(parcel: Parcel): FutureMarketPair {
            // Fails with NullPointerException if the parcel held null here.
            val _symbol = parcel.readString()!!
            val _priceChange = parcel.readString()
            val _priceChangePercent = parcel.readString()
            val _weightedAvgPrice = parcel.readString()
            val _latestPrice = parcel.readString()!!
            val _lastQty = parcel.readString()
            val _openPrice = parcel.readString()
            val _highPrice = parcel.readString()

            val _lowPrice = parcel.readString()
            val _volume = parcel.readString()
            val _quoteVolume = parcel.readString()


            // Each flag is consumed before its long. Skipping a flag read would shift every later
            // field.
            val _openTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val _closeTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val _firstId = if (parcel.readInt() == 0) null else parcel.readLong()
            val _lastId = if (parcel.readInt() == 0) null else parcel.readLong()
            val _count = if (parcel.readInt() == 0) null else parcel.readLong()
            val _pair = parcel.readString()!!


            val _contractType = parcel.readString()!!
            val _deliveryDate = parcel.readLong()
            val _onboardDate = parcel.readLong()
            val _exchangeInfo =  if (parcel.readInt() == 0) null else Symbol.CREATOR.createFromParcel(parcel)


            val _previousPrice = parcel.readString()
            val _baseVolume = parcel.readString()
            val _isHeader = parcel.readInt() != 0
            val _openInterest = parcel.readString()
            // Returns null when the written list was null.
            val _underlyingSubType = parcel.createStringArrayList()
            val _symbolType = parcel.readInt()
            val _tradingMode = parcel.readInt()
            val _name = parcel.readString()
            val _isCoinFuture = parcel.readInt() != 0
            return FutureMarketPair(
                symbol=_symbol,
                priceChange=_priceChange,
                priceChangePercent=_priceChangePercent,
                weightedAvgPrice=_weightedAvgPrice,
                latestPrice=_latestPrice,
                lastQty=_lastQty,
                openPrice=_openPrice,
                highPrice=_highPrice,

                lowPrice =_lowPrice,
                volume =_volume,
                quoteVolume=_quoteVolume,
                openTime=_openTime,
                closeTime=_closeTime,
                firstId=_firstId,
                lastId=_lastId,
                count=_count,
                pair=_pair,

                contractType=_contractType,

                deliveryDate=_deliveryDate,
                onboardDate=_onboardDate,
                exchangeInfo=_exchangeInfo,

                previousPrice=_previousPrice,
                baseVolume=_baseVolume,
                isHeader=_isHeader,
                openInterest=_openInterest,
                underlyingSubType=_underlyingSubType,
                symbolType=_symbolType,
                tradingMode=_tradingMode,
                name=_name,
                isCoinFuture=_isCoinFuture
                )
        }

        /**
         * Needed for Parcelable arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<FutureMarketPair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureMarketPair> = Creator()
    }
}
