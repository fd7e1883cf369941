// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package bootstrap;

public class StaticBindings {
  public static Object schemaFactory;
}
