package com.landaza.data.beans;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Common face of the spot, futures and shield market pairs: the symbol and its two assets.
 */
public abstract class BaseMarketPair implements Parcelable, Serializable {

    public abstract String getSymbolString();

    public abstract String getBaseAsset();

    public abstract String getQuoteAsset();
}
