// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package shared;

public class SharedDefaults {
  public static Object defaultEntry;
  public static app.runtime.IdSource idSource;
  public static java.util.List newList(int a) {return null;}
}
