/*
 * A no-op callback passed to MobileAds.initialize by VocabularyActivity. The initialization status
 * it receives is ignored.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// OnInitializationCompleteListener callback method
public final class VocabularyInitListener implements OnInitializationCompleteListener{
@Override
public final void onInitializationComplete(InitializationStatus initializationStatus){}
}
