/*
 * Parcelable, Gson-mapped record of a searched market: symbol, base asset and quote asset. The
 * same three strings travel through a Parcel in a fixed order, and through JSON under the names
 * given in SerializedName.
 */
package com.landaza.market.activities.search;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryItem implements Parcelable {
    /**
     * Rebuilds items through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<HistoryItem> CREATOR = new Parcelable.Creator<HistoryItem>() {
        @Override
        public final HistoryItem createFromParcel(Parcel parcel) {
            return new HistoryItem(parcel);
        }

        @Override
        public final HistoryItem[] newArray(int size) {
            return new HistoryItem[size];
        }
    };

    /**
     * Expose matters only when Gson is built to skip non-exposed fields; all three fields carry
     * it, so all three are written and read.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("symbol")
    private String symbol;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("baseAsset")
    private String baseAsset;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("quoteAsset")
    private String quoteAsset;

    /**
     * Leaves all three fields null until setters or deserialization fill them.
     */
    public HistoryItem() {}

    public HistoryItem(String symbol, String baseAsset, String quoteAsset) {
        this.symbol = symbol;
        this.baseAsset = baseAsset;
        this.quoteAsset = quoteAsset;
    }

    /**
     * Reads symbol, baseAsset and quoteAsset in exactly the order writeToParcel writes them;
     * swapping either side would mix up the fields.
     */
    public HistoryItem(Parcel parcel) {
        this.symbol = parcel.readString();
        this.baseAsset = parcel.readString();
        this.quoteAsset = parcel.readString();
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getBaseAsset() {
        return this.baseAsset;
    }

    public String getQuoteAsset() {
        return this.quoteAsset;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setBaseAsset(String baseAsset) {
        this.baseAsset = baseAsset;
    }

    public void setQuoteAsset(String quoteAsset) {
        this.quoteAsset = quoteAsset;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Null strings are written as null and read back as null.
        parcel.writeString(this.symbol);
        parcel.writeString(this.baseAsset);
        parcel.writeString(this.quoteAsset);
    }
}
