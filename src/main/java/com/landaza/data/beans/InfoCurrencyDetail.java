/*
 * Holds one localized text entry for a currency: a description, its language and a white-paper
 * link. Gson reads it from JSON, and it is parcelled as three strings in a fixed order.
 * InfoCurrency keeps a list of these and rebuilds that list through CREATOR.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoCurrencyDetail implements Parcelable {

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("whitePaperUrl")
    private String whitePaperUrl;

    /**
     * This is the only constructor and it takes a Parcel, so Gson has no no-argument constructor
     * to call and creates instances without running any constructor. The three reads must stay in
     * the same order as writeToParcel.
     */
    public InfoCurrencyDetail(Parcel in) {
        description = in.readString();
        language = in.readString();
        whitePaperUrl = in.readString();
    }

    public static final Creator<InfoCurrencyDetail> CREATOR = new Creator<InfoCurrencyDetail>() {
        @Override
        public InfoCurrencyDetail createFromParcel(Parcel in) {
            return new InfoCurrencyDetail(in);
        }

        @Override
        public InfoCurrencyDetail[] newArray(int size) {
            return new InfoCurrencyDetail[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public String getWhitePaperUrl() {
        return whitePaperUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setWhitePaperUrl(String whitePaperUrl) {
        this.whitePaperUrl = whitePaperUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order (description, language, whitePaperUrl) is the layout the Parcel constructor
        // expects.
        parcel.writeString(description);
        parcel.writeString(language);
        parcel.writeString(whitePaperUrl);
    }
}
