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
 * The first sign-in screen: the ways to sign in or register (layout fragment_login_option). It asks
 * for the location; once it may be read, the last known one goes to the sign-in screens and to the
 * host to find the user's city. Without it the user signs in all the same.
 */
public class LoginOptionFragment extends Fragment {

    public static final int REQUEST_LOCATION_PERMISSION = 12;

    public Listener listener;
    public FragmentLoginOptionBinding binding;
    public LoginLocation loginLocation = new LoginLocation();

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
        binding.btEmailLogin.setOnClickListener(view -> listener.showEmailLoginOption(loginLocation));
        binding.btPhoneLogin.setOnClickListener(view -> listener.showPhoneLoginFragment(loginLocation));
        binding.tvPrivacyPolicy.setOnClickListener(view -> listener.openPrivacyPolicy());
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            readLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readLocation();
        }
    }

    public void readLocation() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            loginLocation.latitude = location.getLatitude();
            loginLocation.longitude = location.getLongitude();
            listener.startAddressDecoding(location);
        }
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
