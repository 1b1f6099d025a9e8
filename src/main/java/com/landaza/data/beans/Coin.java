package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import sc.a_2;
import sc.c;

/**
 * The getters for asset code, name, amounts and full logo URL never return null and map null to
 * "". getId, getStatus, the format getters and getLogoUrl can return null.
 */
public class Coin implements Parcelable {

    @a_2
    @c("id")
    private String id;

    @a_2
    @c("assetCode")
    private String assetCode;

    @a_2
    @c("assetName")
    private String assetName;

    @a_2
    @c("commissionRate")
    private Double commissionRate;

    @a_2
    @c("totalAmount")
    private String totalAmount;

    /**
     * Starts as "", but a Parcel or the setter can still store null. The getter maps that back to
     * "".
     */
    @a_2
    @c("toCrashValue")
    private String toCrashValue = "";

    /**
     * token logo url
     */
    @a_2
    @c("fullLogoUrl")
    private String fullLogoUrl;

    @a_2
    @c("isLegalMoney")
    private boolean isLegalMoney;

    @a_2
    @c("status")
    private String status;

    /**
     * 摘牌时间
     */
    @a_2
    @c("delistTime")
    private Long delistTime;

    @a_2
    @c("etf")
    private boolean etf = false;

    @a_2
    @c("formatTotalAmount")
    private String formatTotalAmount;

    @a_2
    @c("formatToCrashValue")
    private String formatToCrashValue;

    @a_2
    @c("logoUrl")
    private String logoUrl;

    @a_2
    @c("isLedgerOnly")
    private boolean isLedgerOnly = false;

    public Coin() {
    }

    /**
     * The two format fields are left null by this constructor.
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
        this.isLegalMoney = isLegalMoney;
        this.delistTime = delistTime;
        this.status = status;
        this.etf = etf;
        this.isLedgerOnly = isLedgerOnly;
    }

    public String getId() {
        return id;
    }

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
     * Unboxing a null Boolean here throws NullPointerException.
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

    /**
     * Field order must mirror writeToParcel: id, assetCode, assetName, the rate marker and value,
     * three strings, isLegalMoney, delistTime, status, etf, three strings, then isLedgerOnly.
     */
    public Coin(Parcel in) {
        id = in.readString();
        assetCode = in.readString();
        assetName = in.readString();
        // A zero marker means commissionRate was null and no double follows. Any other value means
        // the next eight bytes hold the double.
        byte tmpCommissionRate = in.readByte();
        commissionRate = tmpCommissionRate == 0 ? null : in.readDouble();
        totalAmount = in.readString();
        toCrashValue = in.readString();
        fullLogoUrl = in.readString();
        isLegalMoney = in.readByte() != 0;
        // delistTime always reads back non-null, because a null written out comes back as 0L.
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
     * Boxes the primitive, so this never returns null.
     */
    public Boolean getLedgerOnly() {
        return isLedgerOnly;
    }

    /**
     * Unboxing a null Boolean here throws NullPointerException.
     */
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
        // The marker byte goes first so the reader knows whether a double follows.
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
        // Null is written as 0, so after a round trip a null and an actual 0 cannot be told apart.
        dest.writeLong(delistTime == null ? 0 : delistTime);
        dest.writeString(status);
        dest.writeByte((byte) (etf ? 1 : 0));
        dest.writeString(formatTotalAmount);
        dest.writeString(formatToCrashValue);
        dest.writeString(logoUrl);
        dest.writeByte((byte) (isLedgerOnly ? 1 : 0));
    }
}
