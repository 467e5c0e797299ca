/*
 * Signs in by phone. verify checks the number and asks PhoneAuthProvider to verify it with a 60
 * second timeout. On a completed verification it signs in with the credential and passes the
 * result to a SignInCompleteListener with the number, login type 3 and the location argument. A
 * failed verification only shows its message through the host Listener.
 */
package app.dating.core.ui.auth.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dating.core.model.LoginLocation;
import app.fling.core.databinding.FragmentPhoneLoginBinding;
import dating.app.core.viewmodel.ProfileViewModel;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelverel.fling.R;

import java.util.concurrent.TimeUnit;

/**
 * Sign-in by phone number (layout fragment_phone_login): the number is verified, then signed in
 * with its credential. Argument "Location" is a LoginLocation.
 */
public class PhoneLoginFragment extends Fragment {

    /**
     * Login type passed to SignInCompleteListener, distinct from the e-mail type 2.
     */
    public static final int LOGIN_TYPE_PHONE = 3;

    public Listener listener;
    public FragmentPhoneLoginBinding binding;

    public PhoneLoginFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_login, container, false);
        binding.btVerify.setOnClickListener(view -> verify());
        return binding.getRoot();
    }

    public void verify() {
        String phoneNumber = binding.edPhoneNumber.getText().toString().trim();
        // An empty number stops here with a warning, and no verification is started.
        if (phoneNumber.isEmpty()) {
            listener.showToast(getString(R.string.warning_enter_phone));
            return;
        }
        // The 60 second timeout and the activity go to PhoneAuthProvider along with the two
        // callbacks below.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, requireActivity(),
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // The view model is fetched inside the callback and scoped to this
                        // fragment through PhoneLoginFragment.this, since a plain this would be
                        // the callback object.
                        ProfileViewModel viewModel = new ViewModelProvider(PhoneLoginFragment.this).get(ProfileViewModel.class);
                        FirebaseAuth.getInstance().signInWithCredential(credential)
                                .c(requireActivity(), new SignInCompleteListener(listener, viewModel, null, phoneNumber,
                                        LOGIN_TYPE_PHONE, (LoginLocation) requireArguments().getSerializable("Location")));
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException exception) {
                        // The exception's message is shown as it is, and the user can press verify
                        // again.
                        listener.showToast(exception.getMessage());
                    }
                });
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener extends EmailLoginFragment.Listener {
    }
}
