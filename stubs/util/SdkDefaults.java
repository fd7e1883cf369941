// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package util;

public class SdkDefaults {
  public static Object clockFactory;
  public static app.runtime.IdentifierSource defaultId;
  public static java.util.List presizedList(int capacity) { return new java.util.ArrayList(capacity); }
}
