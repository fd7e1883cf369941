// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package androidx.appcompat.widget;

public class g_2 {
  public static app.runtime.SimpleFactory b;
  public static Object d;
  public static Object e;
  public static Object g;
  public static Object i;
  public static Object j;
}
