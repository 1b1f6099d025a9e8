/*
 * Mutable holder for one string, three nullable Long values, and a bid map and an ask map with
 * string keys and values. Each value can be reached both as a public field and through a getter
 * and setter pair. Nothing is copied or checked, so writes through either path change the same
 * state.
 */
package com.landaza.data.beans;

import java.util.concurrent.ConcurrentSkipListMap;

public class ConcurrentDepthDataFromWS {

    public String s;
    public Long mU;
    public Long u;
    public Long pu;
    public ConcurrentSkipListMap<String, String> bids;
    public ConcurrentSkipListMap<String, String> asks;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public Long getmU() {
        return mU;
    }

    public void setmU(Long mU) {
        this.mU = mU;
    }

    public Long getU() {
        return u;
    }

    public void setU(Long u) {
        this.u = u;
    }

    public Long getPu() {
        return pu;
    }

    public void setPu(Long pu) {
        this.pu = pu;
    }

    public ConcurrentSkipListMap<String, String> getAsks() {
        return asks;
    }

    public void setAsks(ConcurrentSkipListMap<String, String> asks) {
        this.asks = asks;
    }

    public ConcurrentSkipListMap<String, String> getBids() {
        return bids;
    }

    public void setBids(ConcurrentSkipListMap<String, String> bids) {
        this.bids = bids;
    }
}
