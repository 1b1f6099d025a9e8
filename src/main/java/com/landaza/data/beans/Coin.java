/*
 * Describes one asset: its codes and names, commission rate, amounts and their formatted variants,
 * logo URLs, status, delist time and several flags. Gson binds the fields through their
 * SerializedName keys. Parcelable support writes and reads all fifteen fields in one order shared
 * by writeToParcel and the Parcel constructor. Five string getters turn null into an empty string,
 * while the remaining getters return the stored value as is, null included.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coin implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("assetCode")
    private String assetCode;

    @Expose
    @SerializedName("assetName")
    private String assetName;

    /**
     * The rate is boxed so that an absent rate can stay null and be carried through the parcel
     * behind a presence flag.
     */
    @Expose
    @SerializedName("commissionRate")
    private Double commissionRate;

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * Starts as an empty string for objects made with the no-argument constructor. The full
     * constructor and the setter can still store null, which getToCrashValue turns back into "".
     */
    @Expose
    @SerializedName("toCrashValue")
    private String toCrashValue = "";

    /**
     * token logo url
     */
    @Expose
    @SerializedName("fullLogoUrl")
    private String fullLogoUrl;

    @Expose
    @SerializedName("isLegalMoney")
    private boolean isLegalMoney;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * 摘牌时间
     */
    @Expose
    @SerializedName("delistTime")
    private Long delistTime;

    @Expose
    @SerializedName("etf")
    private boolean etf = false;

    @Expose
    @SerializedName("formatTotalAmount")
    private String formatTotalAmount;

    @Expose
    @SerializedName("formatToCrashValue")
    private String formatToCrashValue;

    @Expose
    @SerializedName("logoUrl")
    private String logoUrl;

    @Expose
    @SerializedName("isLedgerOnly")
    private boolean isLedgerOnly = false;

    public Coin() {
    }

    /**
     * Sets every field except formatTotalAmount and formatToCrashValue, which stay null until
     * their setters run.
     */
    public Coin(String id, String assetCode, String assetName, Double commissionRate, String totalAmount,
                String toCrashValue, String fullLogoUrl, String logoUrl, boolean isLegalMoney, Long delistTime, String status, boolean etf, boolean isLedgerOnly) {
        this.id = id;
        this.assetCode = assetCode;
        this.assetName = assetName;
        this.commissionRate = commissionRate;
        this.totalAmount = totalAmount;
        this.toCrashValue = toCrashValue;
        this.fullLogoUrl = fullLogoUrl;
        this.logoUrl = logoUrl;
        this.isLegalMoney = isLegalMoney;
        this.delistTime = delistTime;
        this.status = status;
        this.etf = etf;
        this.isLedgerOnly = isLedgerOnly;
    }

    public String getId() {
        return id;
    }

    /**
     * Never returns null: a missing code yields "", so callers can compare or concatenate the
     * result without a null check.
     */
    public String getAssetCode() {
        if (assetCode != null) {
            return assetCode;
        } else {
            return "";
        }
    }

    public String getAssetName() {
        if (assetName != null) {
            return assetName;
        } else {
            return "";
        }
    }

    public Double getCommissionRate() {
        return commissionRate;
    }

    public String getTotalAmount() {
        if (totalAmount != null) {
            return totalAmount;
        } else {
            return "";
        }
    }

    public String getToCrashValue() {
        if (toCrashValue != null) {
            return toCrashValue;
        } else {
            return "";
        }
    }

    public String getFullLogoUrl() {
        if (fullLogoUrl != null) {
            return fullLogoUrl;
        } else {
            return "";
        }
    }

    public boolean isLegalMoney() {
        return isLegalMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException. setLedgerOnly has the same rule.
     */
    public void setEtf(Boolean etf) {
        this.etf = etf;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setCommissionRate(Double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setToCrashValue(String toCrashValue) {
        this.toCrashValue = toCrashValue;
    }

    public void setFullLogoUrl(String fullLogoUrl) {
        this.fullLogoUrl = fullLogoUrl;
    }

    public void setLegalMoney(boolean legalMoney) {
        isLegalMoney = legalMoney;
    }

    public Coin(Parcel in) {
        id = in.readString();
        assetCode = in.readString();
        assetName = in.readString();
        // A zero flag byte means no rate was written, so no double is read and commissionRate
        // stays null. Any other byte is followed by the double.
        byte tmpCommissionRate = in.readByte();
        commissionRate = tmpCommissionRate == 0 ? null : in.readDouble();
        totalAmount = in.readString();
        toCrashValue = in.readString();
        fullLogoUrl = in.readString();
        isLegalMoney = in.readByte() != 0;
        // delistTime has no presence byte. writeToParcel stores null as 0, so a null delist time
        // comes back as 0L after a round trip.
        delistTime = in.readLong();
        status = in.readString();
        etf = in.readByte() != 0;
        formatTotalAmount = in.readString();
        formatToCrashValue = in.readString();
        logoUrl = in.readString();
        isLedgerOnly = in.readByte() != 0;
    }

    public static final Creator<Coin> CREATOR = new Creator<Coin>() {
        @Override
        public Coin createFromParcel(Parcel in) {
            return new Coin(in);
        }

        @Override
        public Coin[] newArray(int size) {
            return new Coin[size];
        }
    };

    /**
     * Returns the same CREATOR instance the parcel machinery uses.
     */
    public static Parcelable.Creator<Coin> getCREATOR() {
        return CREATOR;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getDelistTime() {
        return delistTime;
    }

    public void setDelistTime(Long delistTime) {
        this.delistTime = delistTime;
    }

    public boolean isEtf() {
        return etf;
    }

    public String getFormatTotalAmount() {
        return formatTotalAmount;
    }

    public void setFormatTotalAmount(String formatTotalAmount) {
        this.formatTotalAmount = formatTotalAmount;
    }

    public String getFormatToCrashValue() {
        return formatToCrashValue;
    }

    public void setFormatToCrashValue(String formatToCrashValue) {
        this.formatToCrashValue = formatToCrashValue;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getLedgerOnly() {
        return isLedgerOnly;
    }

    public void setLedgerOnly(Boolean ledgerOnly) {
        isLedgerOnly = ledgerOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(assetCode);
        dest.writeString(assetName);
        // For example, a rate of 0.1 writes byte 1 and then the double 0.1, while a null rate
        // writes only byte 0, which the reading constructor checks before reading any double.
        if (commissionRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(commissionRate);
        }
        dest.writeString(totalAmount);
        dest.writeString(toCrashValue);
        dest.writeString(fullLogoUrl);
        dest.writeByte((byte) (isLegalMoney ? 1 : 0));
        dest.writeLong(delistTime == null ? 0 : delistTime);
        dest.writeString(status);
        dest.writeByte((byte) (etf ? 1 : 0));
        dest.writeString(formatTotalAmount);
        dest.writeString(formatToCrashValue);
        dest.writeString(logoUrl);
        // Every write here has a matching read at the same position in the Parcel constructor. A
        // new field must be inserted at the same place on both sides.
        dest.writeByte((byte) (isLedgerOnly ? 1 : 0));
    }
}
