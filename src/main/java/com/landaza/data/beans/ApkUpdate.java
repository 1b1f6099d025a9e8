/*
 * Holds one app update description: version code and name, update text, download URL, an ifUpdate
 * flag and an int updateFlag. Gson binds the fields through their SerializedName keys. The object
 * also travels as a Parcelable, writing and reading all six fields in one fixed order.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApkUpdate implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: four strings, then one byte for ifUpdate
     * where any nonzero value means true, then updateFlag. Changing one side without the other
     * shifts every later field.
     */
    public ApkUpdate(Parcel in) {
        versionCode = in.readString();
        versionName = in.readString();
        updateContent = in.readString();
        downloadUrl = in.readString();
        ifUpdate = in.readByte() != 0;
        updateFlag = in.readInt();
    }

    public ApkUpdate() {
    }

    @Expose
    @SerializedName("versionCode")
    public String versionCode;

    @Expose
    @SerializedName("versionName")
    public String versionName;

    @Expose
    @SerializedName("updateContent")
    public String updateContent;
    @Expose
    @SerializedName("downloadUrl")
    public String downloadUrl;

    @Expose
    @SerializedName("ifUpdate")
    public boolean ifUpdate;

    /**
     * There is no getter or setter for this field, so code reads and writes it through the public
     * field.
     */
    @Expose
    @SerializedName("updateFlag")
    public int updateFlag;

    /**
     * Leaves updateFlag at its default of 0.
     */
    public ApkUpdate(String versionCode, String versionName, String updateContent, String downloadUrl, boolean ifUpdate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.ifUpdate = ifUpdate;
    }
    public ApkUpdate(String versionCode, String versionName, String updateContent, String downloadUrl, boolean ifUpdate, int updateFlag) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.ifUpdate = ifUpdate;
        this.updateFlag = updateFlag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isIfUpdate() {
        return ifUpdate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIfUpdate(boolean ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionCode);
        dest.writeString(versionName);
        dest.writeString(updateContent);
        dest.writeString(downloadUrl);
        // true is written as 1 and false as 0. For example, ifUpdate true puts byte 1 between
        // downloadUrl and updateFlag.
        dest.writeByte((byte) (ifUpdate ? 1 : 0));
        dest.writeInt(updateFlag);
    }

    /**
     * Android rebuilds instances from a parcel through this static CREATOR, which delegates to the
     * Parcel constructor. newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<ApkUpdate> CREATOR = new Creator<ApkUpdate>() {
        @Override
        public ApkUpdate createFromParcel(Parcel in) {
            return new ApkUpdate(in);
        }

        @Override
        public ApkUpdate[] newArray(int size) {
            return new ApkUpdate[size];
        }
    };
}
