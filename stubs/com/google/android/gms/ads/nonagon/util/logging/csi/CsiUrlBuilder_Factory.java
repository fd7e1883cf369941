// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.ads.nonagon.util.logging.csi;

public class CsiUrlBuilder_Factory {
  public static CsiUrlBuilder_Factory create() {return null;}
}
