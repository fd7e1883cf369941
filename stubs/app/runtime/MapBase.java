// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class MapBase {
  public final java.util.LinkedHashMap entries;
  public MapBase(int capacity) { entries = new java.util.LinkedHashMap(capacity); }
  public void putEntry(String key, Object provider) { entries.put(key, provider); }
  public void put(String key, Object provider) { entries.put(key, provider); }
  public void putProvider(String key, Object provider) { entries.put(key, provider); }
}
