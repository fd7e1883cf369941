// Stand-in for Google's ad SDK (not the SDK): an error from a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
