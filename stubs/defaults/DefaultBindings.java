// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package defaults;

public class DefaultBindings {
  public static Object extraDefaults;
  public static Object optionDefaults;
  public static Object requestDefaults;
  public static Object staticDefaults;
}
