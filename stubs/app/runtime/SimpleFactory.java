// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class SimpleFactory {
  public SimpleFactory(int a, int b) {}
}
