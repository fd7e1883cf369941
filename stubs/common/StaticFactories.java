// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package common;

public class StaticFactories {
  public static Object loggerFactory;
  public static app.runtime.SharedSource sharedSource;
}
