// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.internal.ads;

public class zzbvb {
  public Object u;
}
