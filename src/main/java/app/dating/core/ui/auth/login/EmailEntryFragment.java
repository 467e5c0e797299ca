/*
 * Registers a new e-mail account. The button checks the two fields, creates the account with
 * FirebaseAuth and passes the result to a SignInCompleteListener with the view model, the e-mail
 * and the location argument. The host activity is cast to Listener on attach, and it shows the
 * warnings and switches to the sign-in screen.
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
import app.fling.core.databinding.FragmentEmailRegisterBinding;
import dating.app.core.viewmodel.ProfileViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;

/**
 * Registration by e-mail (layout fragment_email_register), with a link to the e-mail sign-in;
 * argument "location" is a LoginLocation, handed on to the sign-in.
 */
public class EmailEntryFragment extends Fragment {

    public Listener listener;
    public FragmentEmailRegisterBinding binding;

    public EmailEntryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement Listener, so
        // any activity hosting this fragment must implement it.
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_register, container, false);
        binding.btRegister.setOnClickListener(view -> register());
        // The same LoginLocation argument is passed on unchanged, so the sign-in screen still gets
        // the position that the option screen read.
        binding.tvSignIn.setOnClickListener(view ->
                listener.showEmailLoginFragment((LoginLocation) requireArguments().getSerializable("location")));
        return binding.getRoot();
    }

    public void register() {
        // The e-mail is trimmed but the password is not, so spaces around the password count as
        // part of it. An empty e-mail is checked first, so only one warning shows at a time.
        String email = binding.edEmail.getText().toString().trim();
        String password = binding.edPassword.getText().toString();
        if (email.isEmpty()) {
            listener.showToast(getString(R.string.warning_enter_email));
        } else if (password.isEmpty()) {
            listener.showToast(getString(R.string.warning_enter_password));
        } else {
            ProfileViewModel viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                    .c(requireActivity(), new SignInCompleteListener(listener, viewModel, email, null,
                            EmailLoginFragment.LOGIN_TYPE_EMAIL, (LoginLocation) requireArguments().getSerializable("location")));
        }
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener extends EmailLoginFragment.Listener {
        void showEmailLoginFragment(LoginLocation location);
    }
}
