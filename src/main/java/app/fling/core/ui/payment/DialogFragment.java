/*
 * Shows premium products as buttons and reports the user's choice to a host listener. newInstance
 * keeps the product list in a field and the two flags in the arguments; onCreateView reads both to
 * pick a title and add one button per product. A product tap calls launchBillingFlow and then
 * dismisses, and the privacy link calls openPrivacyPolicy. For these to work, listener must be set
 * before the user can tap.
 */
package app.fling.core.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import app.fling.core.databinding.SubscriptionDialogFragmentBinding;

import com.android.billingclient.api.SkuDetails;
import com.pelverel.fling.R;

import java.util.List;

/**
 * The premium purchase sheet (layout subscription_dialog_fragment): the user picks a product and
 * the host starts the billing flow.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {

    public static final String TAG = DialogFragment.class.getSimpleName();
    /**
     * Argument keys; onCreateView reads them with requireArguments, which throws
     * IllegalStateException if the fragment has no arguments.
     */
    private static final String ARG_NO_MATCHES = "isNoMatches";
    private static final String ARG_IMAGE_TAB = "isImageTab";

    public Listener listener;
    public boolean sendMessage;
    private List<SkuDetails> skuDetails;

    public static DialogFragment newInstance(List<SkuDetails> skuDetails, boolean isNoMatches, boolean isImageTab) {
        DialogFragment fragment = new DialogFragment();
        fragment.skuDetails = skuDetails;
        Bundle args = new Bundle();
        args.putBoolean(ARG_NO_MATCHES, isNoMatches);
        args.putBoolean(ARG_IMAGE_TAB, isImageTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SubscriptionDialogFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.subscription_dialog_fragment, container, false);
        // isNoMatches wins over isImageTab: both true gives premium_no_matches, and neither gives
        // premium_title.
        if (requireArguments().getBoolean(ARG_NO_MATCHES)) {
            binding.tvTitle.setText(R.string.premium_no_matches);
        } else if (requireArguments().getBoolean(ARG_IMAGE_TAB)) {
            binding.tvTitle.setText(R.string.premium_free_messages_used);
        } else {
            binding.tvTitle.setText(R.string.premium_title);
        }
        for (SkuDetails sku : skuDetails) {
            Button button = new Button(requireContext());
            // The button label is the raw product id, not a localized title or price.
            button.setText(sku.getSku());
            button.setOnClickListener(view -> {
                // Billing is started before the sheet is dismissed.
                listener.launchBillingFlow(sku);
                dismiss();
            });
            binding.llSkuList.addView(button);
        }
        binding.tvPrivacyPolicy.setOnClickListener(view -> listener.openPrivacyPolicy());
        return binding.getRoot();
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void launchBillingFlow(SkuDetails skuDetails);

        void openPrivacyPolicy();
    }
}
