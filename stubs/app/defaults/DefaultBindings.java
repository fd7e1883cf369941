// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.defaults;

public class DefaultBindings {
  public static Object auctionDefault;
  public static app.runtime.EmptyBinding emptyBinding;
  public static Object stageFallback;
}
