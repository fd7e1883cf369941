/*
 * Message type that registers one shared default instance when the class loads and answers every
 * runtime request through dynamicMethod, keyed by the ordinal of the requested operation. The
 * duration field's presence is tracked by the lowest bit of bitField0_, so an unset duration and
 * one set to zero are told apart only by hasDurationMicros. The parser is created lazily on the
 * first request and then shared by all callers.
 */
package app.runtime;

public final class ProtoMessage extends ProtoLiteBase implements Marker {
    private static volatile MessageParser parser;
    /**
     * Static initializers run in textual order, so this is assigned before the static block
     * registers it and is never null there.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private long durationMicros_;
    private String anchorId_ = "";
    private ByteSequence properties_ = ByteSequence.EMPTY;

    static {
        ProtoLiteBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, ProtoLiteBase other) {
        switch (method.ordinal()) {
            case 0:
                // Always reports the message as initialized, returned as the byte 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", ""};
                    ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance,
                            "",
                            objects);
                }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: the volatile field lets the unlocked read see a
                    // fully built parser, and the recheck under the lock stops two racing threads
                    // from each installing one.
                    MessageParser parser = ProtoMessage.parser;
                    if (parser == null) {
                        synchronized (ProtoMessage.class) {
                            parser = ProtoMessage.parser;
                            if (parser == null) {
                                parser = new LazyMessageParser();
                                ProtoMessage.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
            // Any ordinal above 6 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getDurationMicros() {
        // Returns 0 when the field was never set.
        return durationMicros_;
    }

    public final boolean hasDurationMicros() {
        return (bitField0_ & 1) != 0;
    }
}
