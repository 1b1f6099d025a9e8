/*
 * Wraps a reply status: a success flag, a message and an int status code, mapped from the JSON
 * keys success, msg and status and passed between components as a Parcelable.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsSuccessful implements Parcelable {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("status")
    private int status;

    public IsSuccessful() {
    }

    public IsSuccessful(Parcel in) {
        // The flag travels as a byte, which writeToParcel sets to 1 for true and 0 for false. On
        // reading, any nonzero byte counts as true.
        success = in.readByte() != 0;
        msg = in.readString();
        status = in.readInt();
    }

    public static final Creator<IsSuccessful> CREATOR = new Creator<IsSuccessful>() {
        @Override
        public IsSuccessful createFromParcel(Parcel in) {
            return new IsSuccessful(in);
        }

        @Override
        public IsSuccessful[] newArray(int size) {
            return new IsSuccessful[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order (flag, message, code) is the order the Parcel constructor reads back.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(msg);
        parcel.writeInt(status);
    }
}
