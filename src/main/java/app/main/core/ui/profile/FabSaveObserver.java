/*
 * Turns the first non-null emission of the observed own profile into one save. The eight edit
 * fields of AccountActivity's binding are copied into that profile, and the profile is inserted
 * through the local DAO on an io thread. The same eight values are then written one child at a
 * time under the server record.
 */
package app.main.core.ui.profile;

import androidx.lifecycle.Observer;

import app.main.core.databinding.ProfileBinding;
import b.g.d.q.d;

import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.pelverel.fling.ui.profile.AccountActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Save on the profile screen: writes the edited fields into the own profile and saves it locally
 * and into its server record (users/gender/pushed id, under the fields' server names). It saves
 * once: the save changes the stored profile it observes. Orientation goes into employer, as in
 * ProfileObserver.
 */
public class FabSaveObserver implements Observer<MyProfile> {

    private final AccountActivity activity;
    /**
     * Set before any write. After that, every call returns at once, including the one that the
     * local insert itself may trigger.
     */
    private boolean saved;

    public FabSaveObserver(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        // A null emission leaves saved false, so the next non-null profile is still saved.
        if (saved || myProfile == null) {
            return;
        }
        saved = true;
        ProfileBinding binding = activity.binding;
        myProfile.setAboutMe(binding.tEdAbout.getText().toString());
        myProfile.setJobTitle(binding.tEdJobTitle.getText().toString());
        myProfile.setSchool(binding.tEdSchool.getText().toString());
        myProfile.setDegree(binding.tEdDegree.getText().toString());
        myProfile.setHeight(binding.tEdHeight.getText().toString());
        myProfile.setEmployer(binding.tEdSexOrientation.getText().toString());
        myProfile.setReligion(binding.tEdReligion.getText().toString());
        myProfile.setEthnicity(binding.tEdEthnicity.getText().toString());

        MyProfileInfoDao localDataSource = activity.viewModel.repository.localDataSource;
        // The insert is not awaited, so the server writes below start without waiting for the
        // local row.
        Completable.fromAction(() -> localDataSource.insert(myProfile))
                .subscribeOn(Schedulers.io())
                .subscribe();

        // Both parts of the record path are required; without either one, only the local copy is
        // updated.
        if (myProfile.getPushedID() != null && myProfile.getDatingUserGender() != null) {
            d record = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users")
                    .q(myProfile.getDatingUserGender()).q(myProfile.getPushedID());
            record.q("o").u(myProfile.getAboutMe());
            record.q("p").u(myProfile.getJobTitle());
            record.q("q").u(myProfile.getEmployer());
            record.q("r").u(myProfile.getSchool());
            record.q("s").u(myProfile.getReligion());
            record.q("t").u(myProfile.getDegree());
            record.q("u").u(myProfile.getEthnicity());
            record.q("v").u(myProfile.getHeight());
        }
    }
}
