/*
 * Describes one currency's reference data: ten string fields for supply figures, price, cap, rank,
 * symbol and links, plus a list of InfoCurrencyDetail entries. Gson fills it from JSON through the
 * SerializedName keys, and it passes between Android components as a Parcelable. writeToParcel
 * writes the ten strings and then the detail list. The Parcel constructor reads them back in that
 * order, using InfoCurrencyDetail.CREATOR to rebuild each list element, so the parcel code of the
 * two classes must agree.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoCurrency implements Parcelable {

    /**
     * Supply, cap, price and rank values are stored as the strings received. This class does no
     * numeric parsing or checking of them.
     */
    @Expose
    @SerializedName("circulatingSupply")
    private String circulatingSupply;

    /**
     * Kept as one String despite the plural key; this class does not split it.
     */
    @Expose
    @SerializedName("explorerUrls")
    private String explorerUrls;

    @Expose
    @SerializedName("issueDate")
    private String issueDate;

    @Expose
    @SerializedName("issuePriceUsd")
    private String issuePriceUsd;

    @Expose
    @SerializedName("marketCap")
    private String marketCap;

    @Expose
    @SerializedName("maxSupply")
    private String maxSupply;

    @Expose
    @SerializedName("rank")
    private String rank;

    @Expose
    @SerializedName("symbol")
    private String symbol;

    @Expose
    @SerializedName("totalSupply")
    private String totalSupply;

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Never initialized here, so it stays null unless set through the constructor, setDetails, the
     * Parcel, or a details key in the JSON.
     */
    @Expose
    @SerializedName("details")
    private List<InfoCurrencyDetail> details;

    /**
     * Gson uses this constructor, so any key missing from the JSON leaves its field null.
     */
    public InfoCurrency() {
    }

    /**
     * The details list is stored by reference, so later changes to the caller's list show up here.
     */
    public InfoCurrency(String circulatingSupply, String explorerUrls, String issueDate, String issuePriceUsd, String marketCap, String maxSupply, String rank, String symbol, String totalSupply, String url, List<InfoCurrencyDetail> details) {
        this.circulatingSupply = circulatingSupply;
        this.explorerUrls = explorerUrls;
        this.issueDate = issueDate;
        this.issuePriceUsd = issuePriceUsd;
        this.marketCap = marketCap;
        this.maxSupply = maxSupply;
        this.rank = rank;
        this.symbol = symbol;
        this.totalSupply = totalSupply;
        this.url = url;
        this.details = details;
    }

    public InfoCurrency(Parcel in) {
        circulatingSupply = in.readString();
        explorerUrls = in.readString();
        issueDate = in.readString();
        issuePriceUsd = in.readString();
        marketCap = in.readString();
        maxSupply = in.readString();
        rank = in.readString();
        symbol = in.readString();
        totalSupply = in.readString();
        url = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, and an empty list
        // for an empty one, so a null details list stays null after the round trip.
        details = in.createTypedArrayList(InfoCurrencyDetail.CREATOR);
    }

    public static final Creator<InfoCurrency> CREATOR = new Creator<InfoCurrency>() {
        @Override
        public InfoCurrency createFromParcel(Parcel in) {
            return new InfoCurrency(in);
        }

        @Override
        public InfoCurrency[] newArray(int size) {
            return new InfoCurrency[size];
        }
    };

    public String getCirculatingSupply() {
        return circulatingSupply;
    }

    /**
     * Returns the stored list itself, so changes through it affect this object.
     */
    public List<InfoCurrencyDetail> getDetails() {
        return details;
    }

    public String getExplorerUrls() {
        return explorerUrls;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuePriceUsd() {
        return issuePriceUsd;
    }

    public String getMarketCap() {
        return marketCap;
    }

    public String getMaxSupply() {
        return maxSupply;
    }

    public String getRank() {
        return rank;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTotalSupply() {
        return totalSupply;
    }

    public String getUrl() {
        return url;
    }

    public void setCirculatingSupply(String circulatingSupply) {
        this.circulatingSupply = circulatingSupply;
    }

    public void setDetails(List<InfoCurrencyDetail> details) {
        this.details = details;
    }

    public void setExplorerUrls(String explorerUrls) {
        this.explorerUrls = explorerUrls;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuePriceUsd(String issuePriceUsd) {
        this.issuePriceUsd = issuePriceUsd;
    }

    public void setMarketCap(String marketCap) {
        this.marketCap = marketCap;
    }

    public void setMaxSupply(String maxSupply) {
        this.maxSupply = maxSupply;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotalSupply(String totalSupply) {
        this.totalSupply = totalSupply;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(circulatingSupply);
        parcel.writeString(explorerUrls);
        parcel.writeString(issueDate);
        parcel.writeString(issuePriceUsd);
        parcel.writeString(marketCap);
        parcel.writeString(maxSupply);
        parcel.writeString(rank);
        parcel.writeString(symbol);
        parcel.writeString(totalSupply);
        parcel.writeString(url);
        // Writes the list length and then each element through InfoCurrencyDetail.writeToParcel.
        // Its place after url must match the read in the Parcel constructor.
        parcel.writeTypedList(details);
    }
}
