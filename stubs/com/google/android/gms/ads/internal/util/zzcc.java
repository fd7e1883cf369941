// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.ads.internal.util;

public class zzcc {
  public zzcc(app.runtime.ContextProvider a) {}
}
