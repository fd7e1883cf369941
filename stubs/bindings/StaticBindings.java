// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package bindings;

public class StaticBindings {
  public static Object primary;
  public static Object secondary;
}
