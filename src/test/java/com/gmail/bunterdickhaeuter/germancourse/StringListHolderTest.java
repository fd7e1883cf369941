/*
 * Round-trips a list of strings through StringListHolder: a plain writeList is read by its
 * CREATOR, written again with writeToParcel and read back, and the list must come out equal, its
 * empty middle entry included.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringListHolderTest {
    @Test
    public void aListWrittenToAParcelComesBackWhole() {
        Parcel parcel = Parcel.obtain();
        parcel.writeList(new ArrayList<>(Arrays.asList("der Hund", "", "die Katze")));
        // Rewinds so the creator reads from the start of what was written.
        parcel.setDataPosition(0);
        StringListHolder holder = (StringListHolder) StringListHolder.CREATOR.createFromParcel(parcel);

        Parcel copy = Parcel.obtain();
        holder.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        StringListHolder back = (StringListHolder) StringListHolder.CREATOR.createFromParcel(copy);

        assertEquals(Arrays.asList("der Hund", "", "die Katze"), back.items);
    }
}
