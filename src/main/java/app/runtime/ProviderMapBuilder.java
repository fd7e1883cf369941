/*
 * Collects named Dependency entries through putEntry and wraps them in a ProvidedMap; build casts
 * the inherited entries to LinkedHashMap, so it throws ClassCastException if they are held in
 * another map type.
 */
package app.runtime;

import java.util.LinkedHashMap;

public final class ProviderMapBuilder extends MapBase {
    public ProviderMapBuilder(int capacity) {
        super(capacity);
    }

    public final void put(String key, Dependency dependency) {
        putEntry(key, dependency);
    }

    public final ProvidedMap build() {
        return new ProvidedMap((LinkedHashMap) entries);
    }
}
