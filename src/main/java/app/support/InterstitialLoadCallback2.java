package app.support;

import com.gmail.bunterdickhaeuter.germancourse.TopicListActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback2() {
    }

    public final void onAdLoaded(InterstitialAd interstitialAd) {
        TopicListActivity.interstitialAd = interstitialAd;
        TopicListActivity.interstitialAd.setFullScreenContentCallback(new ClearAdCallback2());
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        TopicListActivity.interstitialAd = null;
    }
}
