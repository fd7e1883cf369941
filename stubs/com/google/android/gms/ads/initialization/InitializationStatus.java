// Stand-in for Google's ad SDK (not the SDK): the status handed to the initialisation listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
