package app.fling.core.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The premium purchase sheet: the user picks a product and the host starts the billing flow
 * (layouts subscription_dialog_fragment, full_screen_dialog_subscription,
 * full_screen_diaog_flingo_free_info).
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {

    public static final String TAG = DialogFragment.class.getSimpleName();

    public Listener listener;
    public boolean sendMessage;

    public static DialogFragment newInstance(List<SkuDetails> skuDetails, boolean isNoMatches, boolean isImageTab) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not written yet");
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void launchBillingFlow(SkuDetails skuDetails);

        void openPrivacyPolicy();
    }
}
