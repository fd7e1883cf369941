// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package preload;

public class PreloadComponent {
  public PreloadComponent(app.runtime.AdsComponent a) {}
}
