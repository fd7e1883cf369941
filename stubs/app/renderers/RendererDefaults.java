// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.renderers;

public class RendererDefaults {
  public static Object rendererDefault;
}
