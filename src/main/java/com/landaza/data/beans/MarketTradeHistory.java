/*
 * Holds one trade record that Gson fills from the JSON keys "a", "p", "q", "T", "E" and "m" and
 * that Android can pass between components as a Parcel. The Parcel constructor reads the six
 * fields in the same order writeToParcel writes them, so the two must change together. Equality
 * runs through compare: equals delegates to it, and hashCode hashes the same six fields, so two
 * records that compare as 0 also share a hash code.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketTradeHistory implements Parcelable, Comparator<MarketTradeHistory> {

    @Expose
    @SerializedName("a")
    private long aggregateTradeId;

    @Expose
    @SerializedName("p")
    private String price;

    @Expose
    @SerializedName("q")
    private String quantity;

    @Expose
    @SerializedName("T")
    private String tradeTime;

    @Expose
    @SerializedName("E")
    public long mE;

    @Expose
    @SerializedName("m")
    private boolean buyerMaker;

    public MarketTradeHistory() {
    }

    /**
     * The int argument widens into the long field, so an id above Integer.MAX_VALUE cannot be
     * passed through this constructor; setA takes the full long range.
     */
    public MarketTradeHistory(int aggregateTradeId, long mE, String price, String tradeTime, String quantity, boolean buyerMaker) {
        this.aggregateTradeId = aggregateTradeId;
        this.mE = mE;
        this.price = price;
        this.tradeTime = tradeTime;
        this.quantity = quantity;
        this.buyerMaker = buyerMaker;
    }

    /**
     * Returns 0 on a full match and -1 otherwise, whichever order the arguments come in, so it
     * reports a match rather than ranking records. A null argument throws a NullPointerException
     * on the first field access, which the catch turns into a printed stack trace and -1.
     */
    @Override
    public int compare(MarketTradeHistory tradeHistory, MarketTradeHistory tradeHistory2) {
        try{
            // All six fields must match for 0. A null price, tradeTime or quantity matches only
            // another null in the same field.
            if(tradeHistory.aggregateTradeId == tradeHistory2.aggregateTradeId && tradeHistory.mE == tradeHistory2.mE && sameText(tradeHistory.price, tradeHistory2.price) && sameText(tradeHistory.tradeTime, tradeHistory2.tradeTime) && sameText(tradeHistory.quantity, tradeHistory2.quantity) && tradeHistory.buyerMaker == tradeHistory2.buyerMaker)
                return  0;
            else
                return -1;
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test rejects null and other types before the cast, so compare never
        // receives a null second argument from here.
        return object instanceof MarketTradeHistory && compare(this,(MarketTradeHistory)object)==0;
    }

    @Override
    public int hashCode() {
        // Boxes the six fields into one array; Arrays.hashCode counts a null string as 0, in line
        // with sameText letting two nulls match.
        return Arrays.hashCode(new Object[]{aggregateTradeId, mE, price, tradeTime, quantity, buyerMaker});
    }

    /**
     * Tests a for null first, so a null price, tradeTime or quantity never throws inside compare.
     */
    private static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public MarketTradeHistory(Parcel in) {
        aggregateTradeId = in.readLong();
        mE = in.readLong();
        price = in.readString();
        tradeTime = in.readString();
        quantity = in.readString();
        // Any non-zero byte reads as true, while writeToParcel writes only 1 or 0.
        buyerMaker = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild records from a Parcel; newArray
     * supplies typed arrays for parcelled lists.
     */
    public static final Creator<MarketTradeHistory> CREATOR = new Creator<MarketTradeHistory>() {
        @Override
        public MarketTradeHistory createFromParcel(Parcel in) {
            return new MarketTradeHistory(in);
        }

        @Override
        public MarketTradeHistory[] newArray(int size) {
            return new MarketTradeHistory[size];
        }
    };

    public long getA() {
        return aggregateTradeId;
    }

    public String getP() {
        return price;
    }

    public String getQ() {
        return quantity;
    }

    public String getT() {
        return tradeTime;
    }

    public long getmE() {
        return mE;
    }

    public boolean isM() {
        return buyerMaker;
    }

    public void setA(long aggregateTradeId) {
        this.aggregateTradeId = aggregateTradeId;
    }

    public void setM(boolean buyerMaker) {
        this.buyerMaker = buyerMaker;
    }

    public void setP(String price) {
        this.price = price;
    }

    public void setQ(String quantity) {
        this.quantity = quantity;
    }

    public void setT(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setmE(long mE) {
        this.mE = mE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back: aggregateTradeId, mE,
        // price, tradeTime, quantity, then buyerMaker as a single byte.
        dest.writeLong(aggregateTradeId);
        dest.writeLong(mE);
        dest.writeString(price);
        dest.writeString(tradeTime);
        dest.writeString(quantity);
        dest.writeByte((byte) (buyerMaker ? 1 : 0));
    }
}
