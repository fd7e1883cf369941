// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class SetBindings {
  public static int sizeHint;
  public SetBindings(java.util.List a, java.util.List b) {}
}
