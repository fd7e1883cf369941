package androidx.appcompat.widget;

/**
 * Joins two texts, the first one first.
 */
public final class o_2 {
    public static String e(String first, String second) {
        return first + second;
    }
}
