/*
 * Carries a view's scroll position through Android state save and restore by adding one int after
 * the superclass state in a Parcel. writeToParcel writes the parent state and then the int, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 * CREATOR rebuilds instances from a parcel.
 */
package com.landaza.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class FixedNestedScrollView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<FixedNestedScrollView$SavedState> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new FixedNestedScrollView$SavedState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new FixedNestedScrollView$SavedState[i];
        }
    };
    public int scrollPosition;

    /**
     * Used when saving: it wraps the parent's state, and scrollPosition stays 0 until the caller
     * sets it.
     */
    public FixedNestedScrollView$SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public FixedNestedScrollView$SavedState(Parcel parcel) {
        super(parcel);
        // This read must come after super(parcel), which reads the parent state first, to match
        // the write order below.
        this.scrollPosition = parcel.readInt();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HorizontalScrollView.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" scrollPosition=");
        sb.append(this.scrollPosition);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.view.View.BaseSavedState, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written last, so it is read back last in the Parcel constructor.
        parcel.writeInt(this.scrollPosition);
    }
}
