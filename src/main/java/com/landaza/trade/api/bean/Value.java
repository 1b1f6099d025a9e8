/*
 * Holds one string that Gson maps to and from the JSON key "value" and that Android can pass as a
 * Parcelable, which writes and reads back that single string.
 */
package com.landaza.trade.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value implements Parcelable {

	@Expose
	@SerializedName("value")
	public String value;

	public Value() {
	}

	public Value(String value) {
		this.value = value;
	}

	/**
	 * Must read fields in the same order writeToParcel writes them.
	 */
	public Value(Parcel in) {
		value = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(value);
	}

	public static final Creator<Value> CREATOR = new Creator<Value>() {
		@Override
		public Value createFromParcel(Parcel in) {
			return new Value(in);
		}

		@Override
		public Value[] newArray(int size) {
			return new Value[size];
		}
	};
}
