/*
 * Fills the profile screen's info section from each non-null profile update, after storing the
 * profile on the activity, where the like button reads it. It then passes the user's gender and
 * pushed id to firebaseHelper for an online status check, with the activity as the receiver.
 */
package app.fling.core.ui.profile;

import androidx.lifecycle.Observer;

import app.fling.core.databinding.ProfileInfoBinding;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.profile.ClientProfileActivity;
import com.squareup.picasso.Picasso;

/**
 * Receives the shown user's stored profile: keeps it in the activity's userProfile, shows it and
 * asks the server whether the user is online.
 */
public class ClientProfileObserver implements Observer<UserProfile> {

    private final ClientProfileActivity activity;

    public ClientProfileObserver(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        activity.userProfile = userProfile;
        ProfileInfoBinding content = activity.binding.content;
        // Shown as name, comma and age, e.g. a name followed by ", 27".
        content.tvName.setText(userProfile.getDatingUserName() + ", " + userProfile.getDatingUserAge());
        content.tvCity.setText(userProfile.getDatingUserCityName());
        StringBuilder about = new StringBuilder();
        // Non-empty fields are joined with newlines in this fixed order, without labels; e.g.
        // about "Hi", job null and school "Uni" gives "Hi\nUni".
        for (String field : new String[]{userProfile.getAboutMe(), userProfile.getJobTitle(), userProfile.getSchool(),
                userProfile.getDegree(), userProfile.getHeight(), userProfile.getReligion(), userProfile.getEthnicity()}) {
            if (field != null && !field.isEmpty()) {
                about.append(about.length() > 0 ? "\n" : "").append(field);
            }
        }
        content.tvAbout.setText(about);
        String url = userProfile.getDatingUserProfileUrl();
        // A missing photo URL keeps whatever ivProfile showed before.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(content.ivProfile);
        }
        activity.homeViewModel.repository.firebaseHelper.getClientOnlineStatus(userProfile.getDatingUserGender(),
                userProfile.getPushedID(), activity);
    }
}
