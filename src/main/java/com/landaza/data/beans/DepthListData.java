/*
 * Holds an order-book snapshot: two nullable Long ids plus ask and bid maps from String to String,
 * kept in ConcurrentSkipListMap so entries stay ordered by key and can be read and changed from
 * several threads. Its Parcel form is a flag byte for each of the two ids, followed by a long when
 * that id is set. writeToParcel writes that form, and the Parcel constructor reads it back in the
 * same order.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ConcurrentSkipListMap;

public class DepthListData implements Parcelable {

    private Long lastDepthUpdateId;

    private Long u;

    private ConcurrentSkipListMap<String, String> asks;
    private ConcurrentSkipListMap<String, String> bids;

    public DepthListData() {
    }

    /**
     * The maps are stored by reference, so later changes the caller makes to them show through
     * getAsks and getBids. Note that the parameter order is bids before asks.
     */
    public DepthListData(Long lastDepthUpdateId, Long u, ConcurrentSkipListMap<String, String> bids, ConcurrentSkipListMap<String, String> asks) {
        this.lastDepthUpdateId = lastDepthUpdateId;
        this.u = u;
        this.asks = asks;
        this.bids = bids;
    }

    public DepthListData(Parcel in) {
        // A zero flag byte stands for a null id. For example, a null lastDepthUpdateId and a u of
        // 42 arrive as byte 0, byte 1, then the long 42.
        if (in.readByte() == 0) {
            lastDepthUpdateId = null;
        } else {
            lastDepthUpdateId = in.readLong();
        }
        if (in.readByte() == 0) {
            u = null;
        } else {
            u = in.readLong();
        }
    }

    public static final Creator<DepthListData> CREATOR = new Creator<DepthListData>() {
        @Override
        public DepthListData createFromParcel(Parcel in) {
            return new DepthListData(in);
        }

        @Override
        public DepthListData[] newArray(int size) {
            return new DepthListData[size];
        }
    };

    public static Parcelable.Creator<DepthListData> getCREATOR() {
        return CREATOR;
    }

    public ConcurrentSkipListMap<String, String> getAsks() {
        return asks;
    }

    public ConcurrentSkipListMap<String, String> getBids() {
        return bids;
    }

    public Long getLastDepthUpdateId() {
        return lastDepthUpdateId;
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

    public void setLastDepthUpdateId(Long lastDepthUpdateId) {
        this.lastDepthUpdateId = lastDepthUpdateId;
    }

    public void setU(Long u) {
        this.u = u;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null Long cannot go through writeLong, so a flag byte of 0 or 1 comes first, mirroring
        // the reads in the Parcel constructor.
        if (lastDepthUpdateId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(lastDepthUpdateId);
        }
        if (u == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(u);
        }
    }
}
