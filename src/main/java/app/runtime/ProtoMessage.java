package app.runtime;

public final class ProtoMessage extends ProtoLiteBase implements Marker {
    private static volatile MessageParser registry;
    private static final ProtoMessage COMMAND_BUILDER = new ProtoMessage();
    private int bitField0_;
    private long durationMicros_;
    private String anchorId_ = "";
    private ByteSequence properties_ = ByteSequence.EMPTY;

    static {
        ProtoLiteBase.registerDefaultInstance(ProtoMessage.class, COMMAND_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, ProtoLiteBase other) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", ""};
                    ProtoMessage defaultInstance = ProtoMessage.COMMAND_BUILDER;
                    return new RawMessageInfo(defaultInstance,
                            "",
                            objects);
                }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return ProtoMessage.COMMAND_BUILDER;
            case 6:
                {
                    MessageParser parser = ProtoMessage.registry;
                    if (parser == null) {
                        synchronized (ProtoMessage.class) {
                            parser = ProtoMessage.registry;
                            if (parser == null) {
                                parser = new LazyMessageParser();
                                ProtoMessage.registry = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return COMMAND_BUILDER;
    }

    public static ProtoMessage defaultInstance() {
        return COMMAND_BUILDER;
    }

    public final long getDurationMicros() {
        return durationMicros_;
    }

    public final boolean hasDurationMicros() {
        return (bitField0_ & 1) != 0;
    }
}
