// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public class InstanceProvider {
  public static InstanceProvider of(Object a) {return null;}
  public static InstanceProvider ofNullable(Object a) {return null;}
}
