/*
 * Inflates fragment_setting, wires each button either to the shared SettingViewModel or to the
 * host's Listener, and shows the premium or free state on each resume. Every handler except the
 * go-premium button calls listener, so the host must set it before the user can tap. Sign-out and
 * delete show progress, log an event, and hand onSignedOut to the repository as the callback that
 * finishes the flow.
 */
package com.fling.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.fling.core.ui.payment.DialogFragment;

import com.fling.app.viewmodel.SettingViewModel;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.setting.SettingActivity;

/**
 * The content of the settings screen: the subscription state, the purchase sheet, a restore of
 * the purchase state, the privacy policy, and the account actions: sign out, pause, delete and
 * feedback.
 */
public class SettingsFragment extends Fragment {

    public Listener listener;
    private SettingViewModel viewModel;
    private TextView tvSubscriptionState;
    private View btGoPremium;

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Scoped to the activity, so this fragment and its host share one SettingViewModel
        // instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(SettingViewModel.class);
        tvSubscriptionState = view.findViewById(R.id.tvSubscriptionState);
        btGoPremium = view.findViewById(R.id.btGoPremium);
        btGoPremium.setOnClickListener(v -> showPurchaseDialog());
        // Passing true marks this as the user's restore request.
        view.findViewById(R.id.btRestorePurchase).setOnClickListener(v -> listener.refreshState(true));
        view.findViewById(R.id.tvPrivacyPolicy).setOnClickListener(v -> listener.openPrivacyPolicy());
        view.findViewById(R.id.btSignOut).setOnClickListener(v -> {
            listener.showProgress();
            listener.logEvent("flingo_event_signed_out");
            // onSignedOut runs when the repository calls back, so the progress stays visible until
            // then.
            viewModel.repository.signOut(this::onSignedOut);
        });
        view.findViewById(R.id.btPauseAccount).setOnClickListener(v -> {
            // Pausing shows no progress and stays on this screen, unlike sign-out and delete.
            viewModel.repository.pauseAccount();
            listener.logEvent("flingo_event_account_paused");
        });
        view.findViewById(R.id.btDeleteAccount).setOnClickListener(v -> {
            listener.showProgress();
            listener.logEvent("flingo_event_account_deleted");
            viewModel.repository.deleteAccount(this::onSignedOut);
        });
        EditText edFeedback = view.findViewById(R.id.edFeedback);
        view.findViewById(R.id.btSendFeedback).setOnClickListener(v -> {
            // Any text is sent, including an empty one, and the field is cleared right after the
            // call.
            viewModel.repository.sendFeedback(edFeedback.getText().toString());
            edFeedback.setText("");
            listener.logEvent("flingo_event_feedback_sent");
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so returning to the screen picks up any change stored in the
        // preferences since the last resume.
        boolean premium = viewModel.session.isPremiumUser();
        tvSubscriptionState.setText(premium ? R.string.subscription_state_premium : R.string.subscription_state_free);
        btGoPremium.setVisibility(premium ? View.GONE : View.VISIBLE);
    }

    /**
     * Callback for both sign-out and delete: it hides the progress and sends the host home.
     */
    private void onSignedOut() {
        listener.hideProgress();
        listener.openHome();
    }

    private void showPurchaseDialog() {
        // The cast requires the host to be SettingActivity.
        SettingActivity activity = (SettingActivity) requireActivity();
        // The list is filled by PurchaseFlowListener once its product query succeeds. Until then a
        // message is shown instead of the sheet.
        if (activity.skuDetailsList == null) {
            activity.showMessage(getString(R.string.something_not_right));
            return;
        }
        DialogFragment dialogFragment = DialogFragment.newInstance(activity.skuDetailsList, false, false);
        // The activity receives the dialog's events.
        dialogFragment.listener = activity;
        dialogFragment.show(getParentFragmentManager(), DialogFragment.TAG);
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void openPrivacyPolicy();

        void refreshState(boolean purchase);

        void openHome();

        void showProgress();

        void hideProgress();

        void logEvent(String eventId);
    }
}
