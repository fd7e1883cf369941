// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class ProviderMapBase implements Provider {
  public static int SENTINEL;
  public final java.util.Map providers;
  public ProviderMapBase(java.util.LinkedHashMap providers) { this.providers = java.util.Collections.unmodifiableMap(providers); }
}
