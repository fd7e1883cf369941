/*
 * Implements the Mobile Ads initialization callback with an empty body, so completion of ad SDK
 * startup triggers nothing further.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
