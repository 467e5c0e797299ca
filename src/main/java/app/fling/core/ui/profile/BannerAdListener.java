package app.fling.core.ui.profile;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * Listens to the profile screen's banner ad. The banner shows itself, so no event needs work.
 */
public class BannerAdListener implements AdListener {

    private final ClientProfileActivity activity;

    public BannerAdListener(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
