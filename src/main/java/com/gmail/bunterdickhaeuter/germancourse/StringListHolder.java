/*
 * Parcelable wrapper around a list of strings. writeToParcel writes items with writeList, and the
 * Parcel constructor, which CREATOR calls, reads them back with readArrayList, so writing and
 * reading stay in the same single-field order.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StringListHolder implements Parcelable {

    public ArrayList<String> items;

    public static final Parcelable.Creator CREATOR =
            new Creator() {
                @Override
                public final StringListHolder createFromParcel(Parcel in) {
                    return new StringListHolder(in);
                }

                @Override
                public final StringListHolder[] newArray(int size) {
                    return new StringListHolder[size];
                }
            };

    public StringListHolder(Parcel in) {
        // A null class loader is enough here because the elements are platform String objects.
        items=in.readArrayList(null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
    }
}
