/*
 * Holds bid and ask maps keyed and valued by strings, an optional symbol, and two nullable Long
 * values, lastEventTailId and u. Only the two Long values are carried when the object is
 * parcelled. Each is preceded by a flag byte, 0 for null and 1 for present, and the Parcel
 * constructor reads them back in the same order.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ConcurrentSkipListMap;

public class ConcurrentDepthData implements Parcelable {

    /**
     * bids, asks and symbol are not in the parcel, so an object built here has them null until
     * their setters run.
     */
    public ConcurrentDepthData(Parcel in) {
        if (in.readByte() == 0) {
            lastEventTailId = null;
        } else {
            lastEventTailId = in.readLong();
        }
        if (in.readByte() == 0) {
            u = null;
        } else {
            u = in.readLong();
        }
    }

    public ConcurrentDepthData() {
    }

    /**
     * The getters return these map instances themselves, so changes made through getBids or
     * getAsks are seen by every holder of this object. ConcurrentSkipListMap allows such changes
     * from several threads at once.
     */
    private ConcurrentSkipListMap<String, String> bids;

    private ConcurrentSkipListMap<String, String> asks;

    private String symbol;
    /**
     * last update Id
     */
    private Long lastEventTailId;
    public Long u;

    /**
     * Leaves symbol null; the five-argument form sets it.
     */
    public ConcurrentDepthData(Long lastEventTailId, Long u,
                               ConcurrentSkipListMap<String, String> bids, ConcurrentSkipListMap<String, String> asks) {
        this.lastEventTailId = lastEventTailId;
        this.u = u;
        this.bids = bids;
        this.asks = asks;
    }

    public ConcurrentDepthData(Long lastEventTailId, Long u,
                               ConcurrentSkipListMap<String, String> bids, ConcurrentSkipListMap<String, String> asks, String symbol) {
        this.lastEventTailId = lastEventTailId;
        this.u = u;
        this.bids = bids;
        this.asks = asks;
        this.symbol = symbol;
    }

    public ConcurrentSkipListMap<String, String> getAsks() {
        return asks;
    }

    public ConcurrentSkipListMap<String, String> getBids() {
        return bids;
    }

    public Long getLastEventTailId() {
        return lastEventTailId;
    }

    public String getSymbol() {
        return symbol;
    }

    public Long getU() {
        return u;
    }

    public void setAsks(ConcurrentSkipListMap<String, String> asks) {
        this.asks = asks;
    }

    public void setBids(ConcurrentSkipListMap<String, String> bids) {
        this.bids = bids;
    }

    public void setLastEventTailId(Long lastEventTailId) {
        this.lastEventTailId = lastEventTailId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setU(Long u) {
        this.u = u;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, lastEventTailId 42 with u null writes byte 1, then long 42, then byte 0
        // with no long after it.
        if (lastEventTailId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(lastEventTailId);
        }
        if (u == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(u);
        }
    }

    public static final Creator<ConcurrentDepthData> CREATOR = new Creator<ConcurrentDepthData>() {
        @Override
        public ConcurrentDepthData createFromParcel(Parcel in) {
            return new ConcurrentDepthData(in);
        }

        @Override
        public ConcurrentDepthData[] newArray(int size) {
            return new ConcurrentDepthData[size];
        }
    };
}
