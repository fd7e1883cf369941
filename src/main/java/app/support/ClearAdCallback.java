/*
 * Full-screen callback that InterstitialLoadCallback attaches to each loaded interstitial. It
 * empties the static ad slot on TopicListActivity once the ad is dismissed or fails to show, so
 * the slot is cleared after a single attempt to show the ad.
 */
package app.support;

import com.gmail.bunterdickhaeuter.germancourse.TopicListActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ClearAdCallback extends FullScreenContentCallback {
    public ClearAdCallback() {
    }

    public final void onAdDismissedFullScreenContent() {
        TopicListActivity.interstitialAd = null;
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        TopicListActivity.interstitialAd = null;
    }

    public final void onAdShowedFullScreenContent() {
    }

    public final void onAdImpression() {
    }

    public final void onAdClicked() {
    }
}
