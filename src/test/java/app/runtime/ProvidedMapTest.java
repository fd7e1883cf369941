/*
 * Checks that a map built from constant providers holds their values under keys in the order the
 * entries were put, not sorted, and refuses changes.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class ProvidedMapTest {
    @Test
    public void returnsItsProvidersValuesInInsertionOrderUnmodifiable() {
        ProviderMapBuilder builder = ProvidedMap.newBuilder(3);
        builder.put("b", ConstantProvider.of(2));
        builder.put("a", ConstantProvider.of(1));
        builder.put("c", ConstantProvider.of(3));
        Map map = builder.build().get();

        assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(map.keySet().toArray()));
        assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(map.values().toArray()));
        // A put on the built map throws instead of altering it.
        assertThrows(UnsupportedOperationException.class, () -> map.put("d", 4));
    }
}
