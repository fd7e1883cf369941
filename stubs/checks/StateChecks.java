// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package checks;

public class StateChecks {
  public static void checkState(boolean a) {}
}
