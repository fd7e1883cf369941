// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package shared;

public class SharedBindings {
  public static Object binding;
  public static app.runtime.EventSink eventSink;
  public static Object factory;
  public static java.util.List newList(int a) {return null;}
}
