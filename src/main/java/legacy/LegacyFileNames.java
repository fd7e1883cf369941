package legacy;

/**
 * The database file names of earlier releases, which the topic list deletes once from the
 * databases folder.
 */
public final class LegacyFileNames {
    public static final String[] names = {"DATA_A.016", "DATA_B.011", "DATA_B.010"};
}
