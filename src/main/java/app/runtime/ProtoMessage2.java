/*
 * Message type whose dispatch answers ProtoLiteBase requests by the ordinal of MethodToInvoke. The
 * answers are a marker byte, null, message info, a new instance, a new builder, the shared default
 * instance or a lazily built parser. The static block creates the default instance and registers
 * it with ProtoLiteBase when the class loads.
 */
package app.runtime;

public final class ProtoMessage2 extends ProtoLiteBase implements Marker {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private long lastUpdatedMillis = -1L;
    private int version;
    private int bitField;

    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke, ProtoLiteBase arg) {
        // Ordinals above 6 reach the default branch and throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldInfo = new Object[]{"", "", RawMessageFields.INSTANCE, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the shared parser with double-checked locking.
                MessageParser parser = ProtoMessage2.parser;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = ProtoMessage2.parser;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            ProtoMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the one
        // getDefaultInstance and ordinal 5 return.
        ProtoMessage2 dummy = new ProtoMessage2();
        DEFAULT_INSTANCE = dummy;
        ProtoLiteBase.registerDefaultInstance(ProtoMessage2.class, dummy);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets threads that read the parser without the lock see one written inside the
     * synchronized block fully built.
     */
    private static volatile MessageParser parser;
}
