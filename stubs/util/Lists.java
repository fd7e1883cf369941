// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package util;

public class Lists {
  public static app.runtime.Provider wrapList(app.runtime.ProviderList a, int b) {return null;}
}
