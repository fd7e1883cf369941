/*
 * Resolves a map of providers into a fresh read-only map of their current values on every get
 * call, keeping the keys in the iteration order of the providers map.
 */
package app.runtime;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProvidedMap extends ProviderMapBase {
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 0;
        ConstantProvider.of(Collections.emptyMap());
    }

    @Override
    public final Map get() {
        int size = providers.size();
        // Capacity chosen so the entries fit under the default 0.75 load factor.
        Map map = new LinkedHashMap<>(size = size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            // Every provider is invoked on each call, so values are never cached between calls.
            map.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }

    public ProvidedMap(LinkedHashMap map) {
        super(map);
    }

    public static ProviderMapBuilder newBuilder(int size) {
        return new ProviderMapBuilder(size);
    }
}
