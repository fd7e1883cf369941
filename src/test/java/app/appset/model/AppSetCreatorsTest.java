/*
 * Builds raw parcels in the field layout that the two app-set creators read, then checks that each
 * creator fills its object from them and steps past a field it does not know. Every field is a
 * 4-byte header followed by its payload, and all fields sit inside an object header, so a creator
 * can find and skip fields by their size alone.
 */
package app.appset.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSetCreatorsTest {
    /** A field header: the id in the low 16 bits, the payload's size in bytes in the high 16. */
    private static void string(Parcel parcel, int id, String value) {
        // The header slot is written as 0 first and patched once the payload's length is known;
        // with id 1 and a payload of n bytes it becomes 1 | (n << 16).
        int header = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeString(value);
        int end = parcel.dataPosition();
        parcel.setDataPosition(header);
        parcel.writeInt(id | ((end - start) << 16));
        // Returns to the end of the payload, so the next field is appended after it and does not
        // overwrite it.
        parcel.setDataPosition(end);
    }

    /** Field 1, an unknown field 7, then field 2 (a String or an int), inside an object header. */
    private static Parcel parcel(boolean secondIsInt) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        string(parcel, 1, "app-set-id");
        // Field 7 has a 4-byte int payload; field 2 is only read correctly if the creator skips
        // these 4 bytes by the size in this header.
        parcel.writeInt(7 | (4 << 16));
        parcel.writeInt(123);
        if (secondIsInt) {
            parcel.writeInt(2 | (4 << 16));
            parcel.writeInt(2);
        } else {
            string(parcel, 2, "developer");
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        // The size leaves out the object header's own 4 bytes, hence end - 4.
        parcel.writeInt(0x4F45 | ((end - 4) << 16));
        // Rewinds so the creator starts at the object header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void theCreatorsReadTheirFieldsBackAndSkipAnUnknownOne() {
        zza info = (zza) new AppSetIdInfoCreator().createFromParcel(parcel(false));
        assertEquals("app-set-id", info.id);
        assertEquals("developer", info.scope);

        Parcel result = parcel(true);
        zzc read = (zzc) new AppSetIdResultCreator().createFromParcel(result);
        assertEquals("app-set-id", read.str);
        assertEquals(2, read.i);
        // Ending exactly at the parcel's end shows the creator consumed the unknown field and read
        // nothing past the object.
        assertEquals(result.dataSize(), result.dataPosition());
    }
}
