// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.ads.internal.client;

public class zzba {
  public Object a(app.runtime.Flag a) {return null;}
  public static zzba zzc() {return null;}
}
