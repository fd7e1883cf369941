// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package shared;

public class LegacyFileNames {
  public static Object eventFactory;
  public static Object executorFactory;
  public static app.runtime.IdSource idSource;
  public static app.runtime.SharedConstant sharedId;
  public static app.runtime.TimingSource timingSource;
  public static java.util.List presizedList(int capacity) { return new java.util.ArrayList(capacity); }
}
