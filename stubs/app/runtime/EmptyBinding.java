// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class EmptyBinding {
  public EmptyBinding(int a, int b) {}
  public EmptyBinding() {}
}
