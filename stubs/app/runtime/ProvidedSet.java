// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class ProvidedSet {
  public static int SENTINEL;
  public ProvidedSet(java.util.List a, java.util.List b) {}
  public static ProvidedSetBuilder newBuilder(int a, int b) {return null;}
}
