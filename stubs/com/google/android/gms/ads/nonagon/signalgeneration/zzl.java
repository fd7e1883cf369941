// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzl {
}
