// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package shared;

public class SharedFactories {
  public static Object serviceFactory;
}
