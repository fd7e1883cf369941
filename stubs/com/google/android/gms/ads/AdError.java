// Stand-in for Google's ad SDK (not the SDK): an error reported to a full-screen ad's callback.
package com.google.android.gms.ads;

public class AdError {
}
