/*
 * Signs an existing user in by e-mail. signIn checks the fields in order, then passes the
 * FirebaseAuth sign-in result to a SignInCompleteListener with the view model, the e-mail, login
 * type 2 and the location argument. Listener is cast from the host on attach, and the registration
 * and phone screens extend it.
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
import app.fling.core.databinding.FragmentEmailLoginBinding;
import dating.app.core.viewmodel.ProfileViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;

/**
 * Sign-in by e-mail (layout fragment_email_login); argument "location" is a LoginLocation.
 */
public class EmailLoginFragment extends Fragment {

    /**
     * Login type passed to SignInCompleteListener. The registration screen reuses it, so
     * registering and signing in by e-mail share this value.
     */
    public static final int LOGIN_TYPE_EMAIL = 2;

    public Listener listener;
    public FragmentEmailLoginBinding binding;

    public EmailLoginFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_login, container, false);
        binding.btSignIn.setOnClickListener(view -> signIn());
        return binding.getRoot();
    }

    public void signIn() {
        String email = binding.edEmail.getText().toString().trim();
        String password = binding.edPassword.getText().toString();
        if (email.isEmpty()) {
            listener.showToast(getString(R.string.warning_enter_email));
        } else if (password.isEmpty()) {
            listener.showToast(getString(R.string.warning_enter_password));
        } else {
            // The view model is scoped to this fragment and is fetched only once both fields are
            // filled.
            ProfileViewModel viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
            FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                    .c(requireActivity(), new SignInCompleteListener(listener, viewModel, email, null, LOGIN_TYPE_EMAIL,
                            (LoginLocation) requireArguments().getSerializable("location")));
        }
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void onRefreshRequested();

        /**
         * Used for the empty-field warnings and, in the phone screen, for verification errors.
         */
        void showToast(String message);

        void onLoginComplete();
    }
}
