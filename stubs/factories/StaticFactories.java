// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package factories;

public class StaticFactories {
  public static Object backgroundTask;
  public static Object foregroundTask;
}
