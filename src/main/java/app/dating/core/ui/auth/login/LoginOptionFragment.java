package app.dating.core.ui.auth.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dating.core.model.LoginLocation;
import app.fling.core.databinding.FragmentLoginOptionBinding;

import com.pelverel.fling.R;

/**
 * The first sign-in screen: the ways to sign in or register (layout fragment_login_option). When
 * the location may be read, the last known one is handed to the host to find the user's city.
 */
public class LoginOptionFragment extends Fragment {

    public Listener listener;
    public FragmentLoginOptionBinding binding;

    public LoginOptionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_option, container, false);
        LoginLocation loginLocation = new LoginLocation();
        binding.btEmailLogin.setOnClickListener(view -> listener.showEmailLoginOption(loginLocation));
        binding.btPhoneLogin.setOnClickListener(view -> listener.showPhoneLoginFragment(loginLocation));
        binding.tvPrivacyPolicy.setOnClickListener(view -> listener.openPrivacyPolicy());
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                listener.startAddressDecoding(location);
            }
        }
        return binding.getRoot();
    }

    /**
     * Implemented by the host activity (showLocationLogin is HomeActivity's other way to the
     * e-mail registration).
     */
    public interface Listener {
        void showEmailLoginOption(LoginLocation location);

        void showPhoneLoginFragment(LoginLocation location);

        void showLocationLogin(LoginLocation location);

        void startAddressDecoding(Location location);

        void openPrivacyPolicy();
    }
}
