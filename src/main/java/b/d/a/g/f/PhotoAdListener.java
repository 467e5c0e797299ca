package b.d.a.g.f;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;

/**
 * Listens to the upload screen's banner ad. The banner shows itself, so no event needs work.
 */
public class PhotoAdListener implements AdListener {

    private final PhotoUploadActivity activity;

    public PhotoAdListener(PhotoUploadActivity activity) {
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
