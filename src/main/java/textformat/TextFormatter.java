package textformat;

/**
 * Appends a text and its closing part to a started builder, as in "( " + text + " )".
 */
public final class TextFormatter {
    public static String wrap(StringBuilder start, String text, String end) {
        return start.append(text).append(end).toString();
    }
}
