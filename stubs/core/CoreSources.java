// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package core;

public class CoreSources {
  public static Object configSource;
  public static Object coreEntry;
}
