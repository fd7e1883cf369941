// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package wiring;

public class SetProviders {
  public static app.runtime.Provider memoized(app.runtime.ProviderSet a, int b) {return null;}
}
