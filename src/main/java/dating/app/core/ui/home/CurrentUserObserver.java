package dating.app.core.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;

import dating.app.core.adapter.PeopleAdapter;
import dating.app.core.viewmodel.ProfileViewModel;
import fling.app.core.callback.MatchCallBack;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.home.HomeFragment;

/**
 * Receives the user's stored record for HomeFragment (its myProfile, also the liker of its people
 * list). On the first record of a view it shows the people list, or, while the user has no gender
 * yet, asks the server for an earlier profile: handlePushedPost then shows the list or the
 * sign-up form.
 */
public class CurrentUserObserver implements Observer<MyProfile> {

    private final HomeFragment homeFragment;
    private boolean screenShown;

    public CurrentUserObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        if (myProfile == null) {
            return;
        }
        homeFragment.myProfile = myProfile;
        if (homeFragment.peopleAdapter == null) {
            homeFragment.peopleAdapter = new PeopleAdapter(homeFragment, (MatchCallBack) homeFragment.requireActivity());
        }
        homeFragment.peopleAdapter.myProfile = myProfile;
        if (screenShown) {
            return;
        }
        screenShown = true;
        ProfileViewModel viewModel = homeFragment.profileViewModel;
        homeFragment.refreshLayout.setOnRefreshListener(() -> {
            if (viewModel.peopleList.getValue() != null) {
                viewModel.peopleList.getValue().getDataSource().invalidate();
            }
        });
        if (myProfile.getDatingUserGender() == null || myProfile.getDatingUserGender().isEmpty()) {
            viewModel.repository.remoteDataSource.isUserAlreadyExit(homeFragment, viewModel.getUserId());
        } else {
            homeFragment.listener.onPushedPostHandled();
            homeFragment.clPostList.setVisibility(View.VISIBLE);
            homeFragment.setupPeopleList();
        }
    }
}
