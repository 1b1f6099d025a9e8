/*
 * Holds an id, a success flag and a message that Gson fills from the "id", "success" and "msg"
 * keys and that Android can pass between components as a Parcel. The Parcel constructor reads id,
 * the success byte and msg in the same order writeToParcel writes them, so the two must change
 * together.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Withdraw implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("msg")
    private String msg;

    public Withdraw(String id, boolean success, String msg) {
        this.id = id;
        this.success = success;
        this.msg = msg;
    }

    public Withdraw(Parcel in) {
        id = in.readString();
        // Any non-zero byte reads as true, while writeToParcel writes only 1 or 0.
        success = in.readByte() != 0;
        msg = in.readString();
    }

    public static final Creator<Withdraw> CREATOR = new Creator<Withdraw>() {
        @Override
        public Withdraw createFromParcel(Parcel in) {
            return new Withdraw(in);
        }

        @Override
        public Withdraw[] newArray(int size) {
            return new Withdraw[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(msg);
    }

    /**
     * Leaves id and msg null and success false until Gson or the setters fill them.
     */
    public Withdraw() {
    }

}
