// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package presets;

public class PresetSources {
  public static app.runtime.StaticSource baseSource;
  public static Object rendererSource;
}
