// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package common;

public class Objects {
  public static boolean equal(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
