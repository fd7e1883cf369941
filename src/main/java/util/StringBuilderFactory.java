package util;

/**
 * Starts a StringBuilder from a text; the callers append to it and read it back.
 */
public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
