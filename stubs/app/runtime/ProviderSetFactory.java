// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class ProviderSetFactory {
  public static int capacityHint;
  public ProviderSetFactory(java.util.List a, java.util.List b) {}
  public ProviderSetFactory(ProviderSet a) {}
}
