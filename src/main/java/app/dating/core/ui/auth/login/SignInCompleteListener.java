package app.dating.core.ui.auth.login;

import app.dating.core.model.LoginLocation;

import com.google.firebase.auth.AuthResult;

import b.g.a.c.q.d;
import b.g.a.c.q.h_2;
import dating.app.core.viewmodel.ProfileViewModel;

/**
 * Result of a sign-in or registration with the auth service: on success the session is stored and
 * the host shows the home screen; on failure the host shows the service's message.
 */
public class SignInCompleteListener implements d<AuthResult> {

    private final EmailLoginFragment.Listener listener;
    private final ProfileViewModel viewModel;
    private final String email;
    private final String phoneNumber;
    private final int loginType;
    private final LoginLocation location;

    public SignInCompleteListener(EmailLoginFragment.Listener listener, ProfileViewModel viewModel, String email,
                                  String phoneNumber, int loginType, LoginLocation location) {
        this.listener = listener;
        this.viewModel = viewModel;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.loginType = loginType;
        this.location = location;
    }

    @Override
    public void onComplete(h_2<AuthResult> task) {
        if (!task.u()) {
            listener.showToast(task.p().getMessage());
            return;
        }
        viewModel.onSignedIn(task.q().getUser().getUid(), email, phoneNumber, loginType, location);
        listener.onRefreshRequested();
        listener.onLoginComplete();
    }
}
