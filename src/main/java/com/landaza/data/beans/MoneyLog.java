/*
 * Holds one transfer record (coin, amount, fee, address, transaction id, status and timing fields)
 * that Gson fills from JSON keys matching the field names and that Android can carry between
 * components as a Parcel. The three value constructors differ only in how many trailing fields
 * they set, and none of them sets selfReturnStatus or extensionInfo; those stay 0 and null unless
 * a setter, Gson or the Parcel constructor fills them. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order, with insertTime preceded by a presence byte, so the two
 * methods must change together.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoneyLog implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("transactionFee")
    private String transactionFee;

    @Expose
    @SerializedName("addressTag")
    private String addressTag;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * As a primitive, status cannot be null: when Gson finds no value or a JSON null it keeps 0,
     * so a status of 0 and an absent status look the same.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("statusName")
    private String statusName;

    @Expose
    @SerializedName("direction")
    private String direction;

    @Expose
    @SerializedName("coin")
    private String coin;

    @Expose
    @SerializedName("applyTimeStr")
    private String applyTimeStr;

    /**
     * A boxed Long rather than long, so a missing JSON value stays null; the Parcel code writes a
     * flag byte to keep that null across a round trip.
     */
    @Expose
    @SerializedName("insertTime")
    private Long insertTime;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("transferAmount")
    private String transferAmount;

    @Expose
    @SerializedName("applyTime")
    private String applyTime;

    @Expose
    @SerializedName("confirmTimes")
    private String confirmTimes;

    @Expose
    @SerializedName("curConfirmTimes")
    private String curConfirmTimes;

    @Expose
    @SerializedName("unlockConfirm")
    private String unlockConfirm;

    @Expose
    @SerializedName("directionName")
    private String directionName;

    @Expose
    @SerializedName("info")
    private String info;

    @Expose
    @SerializedName("txId")
    private String txId;

    @Expose
    @SerializedName("addressUrl")
    private String addressUrl;

    @Expose
    @SerializedName("txUrl")
    private String txUrl;

    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    @Expose
    @SerializedName("network")
    private String network;

    /**
     * Like status, walletType and selfReturnStatus are primitives and read as 0 when the JSON
     * leaves them out.
     */
    @Expose
    @SerializedName("walletType")
    private int walletType;

    @Expose
    @SerializedName("selfReturnStatus")
    private int selfReturnStatus;

    @Expose
    @SerializedName("extensionInfo")
    private String extensionInfo;

    /**
     * Sets every field except unlockConfirm, walletType, selfReturnStatus and extensionInfo, which
     * keep null or 0. Arguments follow this parameter list, not the field order: applyTime comes
     * before insertTime, and callers moving to a longer overload must add unlockConfirm after
     * curConfirmTimes.
     */
    public MoneyLog(String id, String transactionFee, String addressTag, String address, int status, String statusName, String direction, String coin, String applyTimeStr, String userId, String transferAmount, String applyTime, Long insertTime, String confirmTimes, String curConfirmTimes, String directionName, String info, String txId, String addressUrl, String txUrl, String transactionType, String network) {
        this.id = id;
        this.transactionFee = transactionFee;
        this.addressTag = addressTag;
        this.address = address;
        this.status = status;
        this.statusName = statusName;
        this.direction = direction;
        this.coin = coin;
        this.applyTimeStr = applyTimeStr;
        this.userId = userId;
        this.transferAmount = transferAmount;
        this.applyTime = applyTime;
        this.insertTime = insertTime;
        this.confirmTimes = confirmTimes;
        this.curConfirmTimes = curConfirmTimes;
        this.directionName = directionName;
        this.info = info;
        this.txId = txId;
        this.addressUrl = addressUrl;
        this.txUrl = txUrl;
        this.transactionType = transactionType;
        this.network = network;
    }

    /**
     * Same as the shorter overload plus unlockConfirm, placed between curConfirmTimes and
     * directionName; walletType, selfReturnStatus and extensionInfo still stay at 0 or null.
     */
    public MoneyLog(String id, String transactionFee, String addressTag, String address, int status, String statusName, String direction, String coin, String applyTimeStr, String userId, String transferAmount, String applyTime, Long insertTime, String confirmTimes, String curConfirmTimes, String unlockConfirm, String directionName, String info, String txId, String addressUrl, String txUrl, String transactionType, String network) {
        this.id = id;
        this.transactionFee = transactionFee;
        this.addressTag = addressTag;
        this.address = address;
        this.status = status;
        this.statusName = statusName;
        this.direction = direction;
        this.coin = coin;
        this.applyTimeStr = applyTimeStr;
        this.userId = userId;
        this.transferAmount = transferAmount;
        this.applyTime = applyTime;
        this.insertTime = insertTime;
        this.confirmTimes = confirmTimes;
        this.curConfirmTimes = curConfirmTimes;
        this.unlockConfirm = unlockConfirm;
        this.directionName = directionName;
        this.info = info;
        this.txId = txId;
        this.addressUrl = addressUrl;
        this.txUrl = txUrl;
        this.transactionType = transactionType;
        this.network = network;
    }

    /**
     * Adds walletType as the last argument, making this the fullest value constructor, yet
     * selfReturnStatus and extensionInfo still start at 0 and null.
     */
    public MoneyLog(String id, String transactionFee, String addressTag, String address, int status, String statusName, String direction, String coin, String applyTimeStr, String userId, String transferAmount, String applyTime, Long insertTime, String confirmTimes, String curConfirmTimes, String unlockConfirm, String directionName, String info, String txId, String addressUrl, String txUrl, String transactionType, String network, int walletType) {
        this.id = id;
        this.transactionFee = transactionFee;
        this.addressTag = addressTag;
        this.address = address;
        this.status = status;
        this.statusName = statusName;
        this.direction = direction;
        this.coin = coin;
        this.applyTimeStr = applyTimeStr;
        this.userId = userId;
        this.transferAmount = transferAmount;
        this.applyTime = applyTime;
        this.insertTime = insertTime;
        this.confirmTimes = confirmTimes;
        this.curConfirmTimes = curConfirmTimes;
        this.unlockConfirm = unlockConfirm;
        this.directionName = directionName;
        this.info = info;
        this.txId = txId;
        this.addressUrl = addressUrl;
        this.txUrl = txUrl;
        this.transactionType = transactionType;
        this.network = network;
        this.walletType = walletType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so reading one value early or late shifts every later value onto the wrong field.
     */
    public MoneyLog(Parcel in) {
        id = in.readString();
        transactionFee = in.readString();
        addressTag = in.readString();
        address = in.readString();
        status = in.readInt();
        statusName = in.readString();
        direction = in.readString();
        coin = in.readString();
        applyTimeStr = in.readString();
        // The presence byte written by writeToParcel: 0 means insertTime was null and no long
        // follows, anything else means a long comes next. For example, a record with a null
        // insertTime wrote the byte 0 alone, so the reader goes straight on to userId.
        if (in.readByte() == 0) {
            insertTime = null;
        } else {
            insertTime = in.readLong();
        }
        userId = in.readString();
        transferAmount = in.readString();
        applyTime = in.readString();
        confirmTimes = in.readString();
        curConfirmTimes = in.readString();
        unlockConfirm = in.readString();
        directionName = in.readString();
        info = in.readString();
        txId = in.readString();
        addressUrl = in.readString();
        txUrl = in.readString();
        transactionType = in.readString();
        network = in.readString();
        // The last three values follow network both here and in writeToParcel, so a Parcel round
        // trip keeps selfReturnStatus and extensionInfo even though no value constructor sets
        // them.
        walletType = in.readInt();
        selfReturnStatus = in.readInt();
        extensionInfo = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling MoneyLog objects, including
     * arrays and lists built through newArray.
     */
    public static final Creator<MoneyLog> CREATOR = new Creator<MoneyLog>() {
        @Override
        public MoneyLog createFromParcel(Parcel in) {
            return new MoneyLog(in);
        }

        @Override
        public MoneyLog[] newArray(int size) {
            return new MoneyLog[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAddressTag() {
        return addressTag;
    }

    public String getAddressUrl() {
        return addressUrl;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public String getCoin() {
        return coin;
    }

    public String getConfirmTimes() {
        return confirmTimes;
    }

    public String getCurConfirmTimes() {
        return curConfirmTimes;
    }

    public String getDirection() {
        return direction;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getExtensionInfo() {
        return extensionInfo;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Can return null when the JSON or the Parcel carried no insertTime; unboxing the result into
     * a long without a check throws a NullPointerException.
     */
    public Long getInsertTime() {
        return insertTime;
    }

    public String getNetwork() {
        return network;
    }

    public int getSelfReturnStatus() {
        return selfReturnStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTxId() {
        return txId;
    }

    public String getTxUrl() {
        return txUrl;
    }

    public String getUnlockConfirm() {
        return unlockConfirm;
    }

    public String getUserId() {
        return userId;
    }

    public int getWalletType() {
        return walletType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressTag(String addressTag) {
        this.addressTag = addressTag;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyTimeStr(String applyTimeStr) {
        this.applyTimeStr = applyTimeStr;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setConfirmTimes(String confirmTimes) {
        this.confirmTimes = confirmTimes;
    }

    public void setCurConfirmTimes(String curConfirmTimes) {
        this.curConfirmTimes = curConfirmTimes;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public void setExtensionInfo(String extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Accepts null; writeToParcel then writes the 0 flag byte alone.
     */
    public void setInsertTime(Long insertTime) {
        this.insertTime = insertTime;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setSelfReturnStatus(int selfReturnStatus) {
        this.selfReturnStatus = selfReturnStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public void setTxUrl(String txUrl) {
        this.txUrl = txUrl;
    }

    public void setUnlockConfirm(String unlockConfirm) {
        this.unlockConfirm = unlockConfirm;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletType(int walletType) {
        this.walletType = walletType;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor; a
        // field added at the end of both methods leaves the existing positions unchanged.
        dest.writeString(id);
        dest.writeString(transactionFee);
        dest.writeString(addressTag);
        dest.writeString(address);
        dest.writeInt(status);
        dest.writeString(statusName);
        dest.writeString(direction);
        dest.writeString(coin);
        dest.writeString(applyTimeStr);
        // A null Long cannot go through writeLong, so a null insertTime writes only the 0 marker,
        // while a set value writes 1 followed by the long; the reader relies on this marker to
        // decide whether to read a long.
        if (insertTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(insertTime);
        }
        dest.writeString(userId);
        dest.writeString(transferAmount);
        dest.writeString(applyTime);
        dest.writeString(confirmTimes);
        dest.writeString(curConfirmTimes);
        dest.writeString(unlockConfirm);
        dest.writeString(directionName);
        dest.writeString(info);
        dest.writeString(txId);
        dest.writeString(addressUrl);
        dest.writeString(txUrl);
        dest.writeString(transactionType);
        dest.writeString(network);
        // Both ints are written even when 0, so the reader always consumes exactly two ints here
        // before extensionInfo.
        dest.writeInt(walletType);
        dest.writeInt(selfReturnStatus);
        dest.writeString(extensionInfo);
    }

    /**
     * Leaves every field at null or 0; Gson uses a no-argument constructor when one exists and
     * then sets the fields by reflection.
     */
    public MoneyLog() {
    }
}
