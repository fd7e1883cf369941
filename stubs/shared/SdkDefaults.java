// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package shared;

/**
 * Holds static defaults and factories, all null until assigned; presizedList returns an empty
 * ArrayList with the given capacity.
 */
public class SdkDefaults {
  public static Object clockFactory;
  public static Object defaultBinding;
  public static Object defaultEntry;
  public static app.runtime.IdentifierSource defaultId;
  public static Object dimensionFactory;
  public static Object eventFactory;
  public static Object executorFactory;
  public static app.runtime.IdSource idSource;
  public static Object mainExecutorFactory;
  public static app.runtime.SharedExecutor sharedExecutor;
  public static app.runtime.SharedConstant sharedId;
  public static Object sharedStateFactory;
  public static Object threadPoolFactory;
  public static app.runtime.TimingSource timingSource;
  public static Object widgetDefault;
  public static app.runtime.SimpleFactory widgetFactory;
  public static Object widgetValueFactory;
  public static java.util.List presizedList(int capacity) { return new java.util.ArrayList(capacity); }
}
