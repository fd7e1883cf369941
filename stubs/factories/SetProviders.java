// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package factories;

public class SetProviders {
  public static app.runtime.Provider create(app.runtime.ProviderSetFactory a, int b) {return null;}
}
