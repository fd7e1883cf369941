// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class ProviderSet {
  public static int defaultSize;
  public static int initMarker;
  public ProviderSet(java.util.List a, java.util.List b) {}
}
