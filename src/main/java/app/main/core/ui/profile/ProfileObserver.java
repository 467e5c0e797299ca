package app.main.core.ui.profile;

import android.view.View;

import androidx.lifecycle.Observer;

import app.main.core.databinding.ProfileBinding;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.profile.AccountActivity;
import com.squareup.picasso.Picasso;

/**
 * Fills the profile screen's fields and photo from the stored own profile. MyProfile has no
 * orientation field: the one about-field that has no view of its own, employer, keeps it.
 */
public class ProfileObserver implements Observer<MyProfile> {

    private final AccountActivity activity;

    public ProfileObserver(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        if (myProfile == null) {
            return;
        }
        ProfileBinding binding = activity.binding;
        binding.tEdAbout.setText(myProfile.getAboutMe());
        binding.tEdJobTitle.setText(myProfile.getJobTitle());
        binding.tEdSchool.setText(myProfile.getSchool());
        binding.tEdDegree.setText(myProfile.getDegree());
        binding.tEdHeight.setText(myProfile.getHeight());
        binding.tEdSexOrientation.setText(myProfile.getEmployer());
        binding.tEdReligion.setText(myProfile.getReligion());
        binding.tEdEthnicity.setText(myProfile.getEthnicity());
        String url = myProfile.getDatingUserProfileUrl();
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(binding.profileImage.ivProfile);
            binding.profileImage.uploadHint.setVisibility(View.GONE);
        }
    }
}
