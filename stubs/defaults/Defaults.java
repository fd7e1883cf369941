// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package defaults;

public class Defaults {
  public static Object factory;
  public static Object listEntry;
}
