// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class ProviderList {
  public static int DEFAULT_CAPACITY;
  public ProviderList(java.util.List a, java.util.List b) {}
  public static ProviderListBuilder newBuilder(int a, int b) {return null;}
}
