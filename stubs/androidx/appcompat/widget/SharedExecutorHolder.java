// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package androidx.appcompat.widget;

public class SharedExecutorHolder {
  public static app.runtime.SharedExecutor sharedExecutor;
}
