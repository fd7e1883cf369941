// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package safeparcel;

import android.os.Parcel;

// Format: each header is one int, low 16 bits = field id, high 16 bits = payload size in bytes (0xFFFF: the size follows as the next int); an object starts with a header of id 0x4F45 whose size is the byte length of all its fields.
public class SafeParcelReader {
  public static final int OBJECT_HEADER = 0x4F45;

  public static int getFieldSize(Parcel parcel, int header) {
    return (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
  }

  public static int validateObjectHeader(Parcel parcel) {
    int header = parcel.readInt();
    if ((header & 0xFFFF) != OBJECT_HEADER) throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
    int size = getFieldSize(parcel, header);
    int start = parcel.dataPosition();
    int end = start + size;
    if (size < 0 || end > parcel.dataSize()) throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
    return end;
  }

  public static String createString(Parcel parcel, int header) {
    int size = getFieldSize(parcel, header);
    int pos = parcel.dataPosition();
    if (size == 0) return null;
    String value = parcel.readString();
    parcel.setDataPosition(pos + size);
    return value;
  }

  public static int readInt(Parcel parcel, int header) {
    int size = getFieldSize(parcel, header);
    if (size != 4) throw new IllegalArgumentException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
    return parcel.readInt();
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = getFieldSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) throw new IllegalArgumentException("Overread allowed size end=" + end);
  }
}
