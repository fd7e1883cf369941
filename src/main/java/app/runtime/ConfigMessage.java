/*
 * A lite protocol-buffer style message that holds a presence bitmask, a repeated list, a byte
 * payload and two int fields that start at 1. Loading the class creates and registers a shared
 * default instance. dynamicMethod picks an operation by ordinal and returns message info, new
 * instances, builders, the default or one lazily built parser. The static helpers write fields
 * directly and mark them as set by OR-ing bits into zzc.
 */
package app.runtime;

public final class ConfigMessage extends ProtoLiteBase implements Marker {
    /**
     * Volatile, so a parser published inside the synchronized block is seen fully built by threads
     * that skip the lock.
     */
    private static volatile htmlAttribute PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    // These field names are resolved reflectively through the message info, so they keep their serialized names.
    private int zzc;
    /**
     * Starts as the shared empty list, so changeColor must copy it before the first add.
     */
    private ProtobufList zzd = ListDefaults.EMPTY;
    private ByteString zze = ByteString.EMPTY;
    private int zzf = 1;
    private int zzg = 1;

    static {
        ProtoLiteBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, ProtoLiteBase arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", SourceVerifier.INSTANCE, "", TypeVerifier.INSTANCE};
                ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the second read under the lock stops two racing threads
                // from each creating a parser.
                htmlAttribute parser = ConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void changeColor(ConfigMessage message, Element element) {
        ProtobufList list = message.zzd;
        // Adding to the shared immutable default list would fail, so a mutable copy replaces it
        // first; later adds reuse the copy.
        if (!list.isMutable()) {
            message.zzd = ProtoLiteBase.mutableCopy(list);
        }
        message.zzd.add(element);
    }

    public static void setPayload(ConfigMessage message, Element payload) {
        message.zzc |= 1;
        message.zze = payload;
    }

    public static void setState(ConfigMessage message) {
        message.zzg = 4;
        // Keeps bit 1 if setPayload ran earlier: 1 | 4 gives 5.
        message.zzc = 4 | message.zzc;
    }
}
