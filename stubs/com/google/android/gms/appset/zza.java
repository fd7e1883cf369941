// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package com.google.android.gms.appset;

public class zza {
  public final String id;
  public final String scope;
  public zza(String id, String scope) { this.id = id; this.scope = scope; }
}
