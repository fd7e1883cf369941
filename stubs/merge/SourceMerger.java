// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package merge;

public class SourceMerger {
  public static app.runtime.InstanceSource merge(app.runtime.ProviderList a, int b) {return null;}
}
