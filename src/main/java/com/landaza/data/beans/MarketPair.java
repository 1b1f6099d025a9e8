/*
 * Holds one spot pair from the market list and carries it between screens. Field values arrive by
 * JSON deserialization or the setters, and copyProperties overwrites one pair with another's
 * values. The status and margin checks read the stored strings and the margin settings.
 * toStringWithTickSize turns a chosen string field into a display value whose decimal places
 * follow the pair's tick size. writeToParcel and CREATOR flatten and rebuild the pair through an
 * Android Parcel, and both walk the fields in one fixed order that must stay identical on the two
 * sides.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty1;

/**
 * A spot market pair as the spot market list sends it: the symbol and its assets, the 24h
 * ticker (open, high, low, close, volumes), the trading rules (tick and step sizes), its status
 * and its margin settings. Field names are the JSON keys.
 */
public class MarketPair extends BaseMarketPair {
    /**
     * The status strings the status field is compared with; only the pre-trading one is tested in
     * this class.
     */
    public static final String STATUS_TRADING = "TRADING";
    public static final String STATUS_PRE_TRADING = "PRE_TRADING";

    /**
     * The symbol, both assets and the parent market start as empty strings rather than null, so a
     * pair that was never filled gives "/" from getShortPair; the other strings start as null.
     */
    @Expose private String symbol = "";
    @Expose private String baseAsset = "";
    @Expose private String quoteAsset = "";
    @Expose private String parentMarket = "";
    @Expose private String subParentMarket;
    @Expose private String open;
    @Expose private String high;
    @Expose private String low;
    @Expose private String close;
    @Expose private String volume;
    @Expose private String quoteVolume;
    @Expose private String lastPrice;
    @Expose private String changePercent;
    @Expose private String tickSize;
    @Expose private String limitStepSize;
    @Expose private String minTrade;
    @Expose private String status;
    @Expose private List<String> tags;
    @Expose private String category;
    @Expose private long createTime;
    @Expose private long planToOpenMarketTime;
    @Expose private boolean etf;
    @Expose private String referenceSymbol;
    @Expose private boolean softdelisting;
    @Expose private boolean pom;
    @Expose private String pomt;
    /** Whether grid trading is open on the pair (the grid history's copy action shows only then). */
    @Expose private boolean openGridTrade;
    /** Whether the pair is low-circulating (the spot trade page's notice bar shows its tip only then). */
    @Expose private boolean lowCirculating;
    /**
     * Starts as an empty MarginSymbol, but the setter, copyProperties or a parcel holding null can
     * leave it null, which is why both margin checks test it first.
     */
    @Expose private MarginSymbol marginInfo = new MarginSymbol();
    /** The order book's best bid (buy) and ask (sell): size and price, as the trade header's depth figures show them. */
    @Expose private String buyAmount;
    @Expose private String buyPrice;
    @Expose private String sellAmount;
    @Expose private String sellPrice;

    public MarketPair() {
    }

    /** Copies every field of {@code other} into this pair. */
    public void copyProperties(MarketPair other) {
        symbol = other.symbol;
        baseAsset = other.baseAsset;
        quoteAsset = other.quoteAsset;
        parentMarket = other.parentMarket;
        subParentMarket = other.subParentMarket;
        open = other.open;
        high = other.high;
        low = other.low;
        close = other.close;
        volume = other.volume;
        quoteVolume = other.quoteVolume;
        lastPrice = other.lastPrice;
        changePercent = other.changePercent;
        tickSize = other.tickSize;
        limitStepSize = other.limitStepSize;
        minTrade = other.minTrade;
        status = other.status;
        // Every other field is assigned directly, but tags gets a new list holding the same
        // strings, so a later add or remove on either pair's list leaves the other's alone; null
        // tags stay null.
        tags = other.tags == null ? null : new ArrayList<>(other.tags);
        category = other.category;
        createTime = other.createTime;
        planToOpenMarketTime = other.planToOpenMarketTime;
        etf = other.etf;
        referenceSymbol = other.referenceSymbol;
        softdelisting = other.softdelisting;
        pom = other.pom;
        pomt = other.pomt;
        openGridTrade = other.openGridTrade;
        lowCirculating = other.lowCirculating;
        // The same MarginSymbol object is assigned, so after a copy both pairs share one margin
        // settings instance.
        marginInfo = other.marginInfo;
        buyAmount = other.buyAmount;
        buyPrice = other.buyPrice;
        sellAmount = other.sellAmount;
        sellPrice = other.sellPrice;
    }

    @Override
    public String getSymbolString() {
        // The raw symbol, the same value getSymbol and getMarketPair return.
        return symbol;
    }

    /** A pair announced but not yet open for trading. */
    public boolean isPreTrading() {
        // Calling equals on the constant makes a null status give false instead of throwing.
        return STATUS_PRE_TRADING.equals(status);
    }

    /** True when cross or isolated margin trading may be opened on this pair. */
    public boolean supportMargin() {
        // True if either margin kind allows creation; both checks give false when marginInfo is
        // null.
        return isAllowCreateCross() || isAllowCreateIsolated();
    }

    public boolean isAllowCreateCross() {
        // The null test short-circuits, so getFullMargin is only called on an existing object; the
        // isolated check below works the same way.
        return marginInfo != null && marginInfo.getFullMargin().isAllowCreated();
    }

    public boolean isAllowCreateIsolated() {
        return marginInfo != null && marginInfo.getIsolatedMargin().isAllowCreated();
    }

    /** The pair as its header title shows it, e.g. "BTC/USDT". */
    public String getShortPair() { return baseAsset + "/" + quoteAsset; }

    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    @Override
    public String getBaseAsset() { return baseAsset; }
    public void setBaseAsset(String baseAsset) { this.baseAsset = baseAsset; }
    @Override
    public String getQuoteAsset() { return quoteAsset; }
    public void setQuoteAsset(String quoteAsset) { this.quoteAsset = quoteAsset; }
    public String getParentMarket() { return parentMarket; }
    public void setParentMarket(String parentMarket) { this.parentMarket = parentMarket; }
    public String getSubParentMarket() { return subParentMarket; }
    public void setSubParentMarket(String subParentMarket) { this.subParentMarket = subParentMarket; }
    public String getOpen() { return open; }
    public void setOpen(String open) { this.open = open; }
    public String getHigh() { return high; }
    public void setHigh(String high) { this.high = high; }
    public String getLow() { return low; }
    public void setLow(String low) { this.low = low; }
    public String getClose() { return close; }
    public void setClose(String close) { this.close = close; }
    public String getVolume() { return volume; }
    public void setVolume(String volume) { this.volume = volume; }
    public String getQuoteVolume() { return quoteVolume; }
    public void setQuoteVolume(String quoteVolume) { this.quoteVolume = quoteVolume; }
    public String getLastPrice() { return lastPrice; }
    public void setLastPrice(String lastPrice) { this.lastPrice = lastPrice; }
    public String getChangePercent() { return changePercent; }
    public void setChangePercent(String changePercent) { this.changePercent = changePercent; }
    public String getTickSize() { return tickSize; }
    public void setTickSize(String tickSize) { this.tickSize = tickSize; }
    public String getLimitStepSize() { return limitStepSize; }
    public void setLimitStepSize(String limitStepSize) { this.limitStepSize = limitStepSize; }
    public String getMinTrade() { return minTrade; }
    public void setMinTrade(String minTrade) { this.minTrade = minTrade; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getPlanToOpenMarketTime() { return planToOpenMarketTime; }
    public void setPlanToOpenMarketTime(long planToOpenMarketTime) { this.planToOpenMarketTime = planToOpenMarketTime; }
    public boolean isEtf() { return etf; }
    public void setEtf(boolean etf) { this.etf = etf; }
    public String getReferenceSymbol() { return referenceSymbol; }
    public void setReferenceSymbol(String referenceSymbol) { this.referenceSymbol = referenceSymbol; }
    public boolean isSoftdelisting() { return softdelisting; }
    public void setSoftdelisting(boolean softdelisting) { this.softdelisting = softdelisting; }
    public boolean isPom() { return pom; }
    public void setPom(boolean pom) { this.pom = pom; }
    public String getPomt() { return pomt; }
    public void setPomt(String pomt) { this.pomt = pomt; }
    public boolean isOpenGridTrade() { return openGridTrade; }
    public void setOpenGridTrade(boolean openGridTrade) { this.openGridTrade = openGridTrade; }
    public boolean isLowCirculating() { return lowCirculating; }
    public void setLowCirculating(boolean lowCirculating) { this.lowCirculating = lowCirculating; }
    public MarginSymbol getMarginInfo() { return marginInfo; }
    public void setMarginInfo(MarginSymbol marginInfo) { this.marginInfo = marginInfo; }
    /**
     * The four depth fields have getters only; their values come from deserialization,
     * copyProperties or the parcel.
     */
    public String getBuyAmount() { return buyAmount; }
    public String getBuyPrice() { return buyPrice; }
    public String getSellAmount() { return sellAmount; }
    public String getSellPrice() { return sellPrice; }
    /** The pair's symbol, as the K-line component matches a pair of {@code AllMarketData} against the one it shows. */
    public String getMarketPair() { return symbol; }

    /**
     * The value {@code field} picks off this pair, cut to the pair's tick size (its decimal places, at most 16; 8 when
     * the pair has none), as the trade header shows prices; null for no value, the value itself when it is no number.
     */
    public String toStringWithTickSize(Function0<? extends KProperty1<MarketPair, String>> field) {
        // The function yields a property reference that is then read on this pair; for example, a
        // reference to the lastPrice property returns this pair's lastPrice.
        String value = field.invoke().get(this);
        if (value == null) return null;
        try {
            // For tickSize "0.0100", stripTrailingZeros gives 0.01 with scale 2, so digits is 2.
            // For "10" it gives 1E+1 with scale -1, clamped up to 0. A tick of 1E-20 has scale 20
            // and is capped at 16. A tickSize that is not a number throws here and falls into the
            // catch.
            int digits = tickSize == null ? 8 : Math.min(Math.max(new BigDecimal(tickSize).stripTrailingZeros().scale(), 0), 16);
            // RoundingMode.DOWN truncates toward zero and setScale also pads. With digits 2,
            // "123.4567" gives "123.45", "-0.019" gives "-0.01" and "5" gives "5.00".
            // toPlainString keeps the result out of exponent notation.
            return new BigDecimal(value).setScale(digits, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            // Reached when either the value or the tick size fails to parse, including an empty
            // value string, which comes back as it is.
            return value;
        }
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout, and createFromParcel reads in exactly this
        // sequence. Adding, removing or moving a field must be done on both sides, or every later
        // field is read from the wrong slot.
        dest.writeString(symbol);
        dest.writeString(baseAsset);
        dest.writeString(quoteAsset);
        dest.writeString(parentMarket);
        dest.writeString(subParentMarket);
        dest.writeString(open);
        dest.writeString(high);
        dest.writeString(low);
        dest.writeString(close);
        dest.writeString(volume);
        dest.writeString(quoteVolume);
        dest.writeString(lastPrice);
        dest.writeString(changePercent);
        dest.writeString(tickSize);
        dest.writeString(limitStepSize);
        dest.writeString(minTrade);
        dest.writeString(status);
        // writeStringList records a null list with a negative length, and createStringArrayList
        // turns that back into null.
        dest.writeStringList(tags);
        dest.writeString(category);
        dest.writeLong(createTime);
        dest.writeLong(planToOpenMarketTime);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero int
        // as true.
        dest.writeInt(etf ? 1 : 0);
        dest.writeString(referenceSymbol);
        dest.writeInt(softdelisting ? 1 : 0);
        dest.writeInt(pom ? 1 : 0);
        dest.writeString(pomt);
        // marginInfo is written after pomt and before openGridTrade, not in declaration order; the
        // reader takes it from the same position. The flags are passed on to the nested
        // parcelable.
        dest.writeParcelable(marginInfo, flags);
        dest.writeInt(openGridTrade ? 1 : 0);
        dest.writeInt(lowCirculating ? 1 : 0);
        dest.writeString(buyAmount);
        dest.writeString(buyPrice);
        dest.writeString(sellAmount);
        dest.writeString(sellPrice);
    }

    public static final Parcelable.Creator<MarketPair> CREATOR = new Parcelable.Creator<MarketPair>() {
        @Override
        public MarketPair createFromParcel(Parcel in) {
            // Builds an empty pair with the no-arg constructor and then overwrites each field from
            // the parcel. The defaults of empty strings and a fresh MarginSymbol are replaced even
            // when the parcel holds null.
            MarketPair p = new MarketPair();
            p.symbol = in.readString();
            p.baseAsset = in.readString();
            p.quoteAsset = in.readString();
            p.parentMarket = in.readString();
            p.subParentMarket = in.readString();
            p.open = in.readString();
            p.high = in.readString();
            p.low = in.readString();
            p.close = in.readString();
            p.volume = in.readString();
            p.quoteVolume = in.readString();
            p.lastPrice = in.readString();
            p.changePercent = in.readString();
            p.tickSize = in.readString();
            p.limitStepSize = in.readString();
            p.minTrade = in.readString();
            p.status = in.readString();
            p.tags = in.createStringArrayList();
            p.category = in.readString();
            p.createTime = in.readLong();
            p.planToOpenMarketTime = in.readLong();
            p.etf = in.readInt() != 0;
            p.referenceSymbol = in.readString();
            p.softdelisting = in.readInt() != 0;
            p.pom = in.readInt() != 0;
            p.pomt = in.readString();
            // MarginSymbol's class loader is passed so the nested parcelable can be recreated; a
            // null written by writeToParcel comes back as null.
            p.marginInfo = in.readParcelable(MarginSymbol.class.getClassLoader());
            p.openGridTrade = in.readInt() != 0;
            p.lowCirculating = in.readInt() != 0;
            p.buyAmount = in.readString();
            p.buyPrice = in.readString();
            p.sellAmount = in.readString();
            p.sellPrice = in.readString();
            return p;
        }

        @Override
        public MarketPair[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it reads
            // arrays of pairs.
            return new MarketPair[size];
        }
    };
}
