// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.ads.nonagon.util.logging.csi;

public class CsiParamDefaults_Factory {
  public static CsiParamDefaults_Factory create(app.runtime.ContextProvider a, app.runtime.AppVersionProvider b) {return null;}
}
