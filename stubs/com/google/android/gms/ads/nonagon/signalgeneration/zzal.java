// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzal {
  public zzal(app.runtime.InstanceProvider a, app.runtime.ContextProvider b, app.runtime.Dependency c, app.runtime.Dependency d, app.runtime.EventSink e, app.runtime.Dependency f, app.runtime.Dependency g, app.runtime.Dependency h, app.runtime.AppVersionProvider i, app.runtime.ExecutorPair j, app.runtime.Dependency k, app.runtime.Dependency l) {}
}
