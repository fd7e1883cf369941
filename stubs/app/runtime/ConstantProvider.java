// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class ConstantProvider implements Dependency {
  public final Object value;
  public ConstantProvider(Object value) { this.value = value; }
  public static ConstantProvider of(Object value) { return new ConstantProvider(value); }
  @Override public Object get() { return value; }
}
