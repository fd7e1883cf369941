/*
 * Picks the default message handed to BaseTask by constructor form: two ints choose the alternate
 * source defaults only when variant is 3, no arguments give ProtoMessage, and one int always gives
 * ConfigDefaults.
 */
package app.runtime;

public final class ConfigurableSourceAdapter extends BaseTask implements Marker {
    public ConfigurableSourceAdapter(int variant, int extra) {
        super(variant != 3 ? SourceDefaults.getDefaultInstance() : SourceDefaultsAlt.getDefaultInstance());
    }

    public ConfigurableSourceAdapter() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ConfigurableSourceAdapter(int variant) {
        super(ConfigDefaults.getDefaultInstance());
    }
}
