// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.common;

public class SharedBindings {
  public static app.runtime.IdentityBinding identityBinding;
  public static Object stageDefault;
  public static app.runtime.StorageDefaults storageDefaults;
  public static java.util.List presizedList(int a) {return null;}
}
