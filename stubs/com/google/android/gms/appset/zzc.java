// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package com.google.android.gms.appset;

public class zzc {
  public final String str;
  public final int i;
  public zzc(String str, int i) { this.str = str; this.i = i; }
}
