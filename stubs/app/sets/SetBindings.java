// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.sets;

public class SetBindings {
  public static app.runtime.Provider wrap(app.runtime.ProvidedSet a, int b) {return null;}
}
