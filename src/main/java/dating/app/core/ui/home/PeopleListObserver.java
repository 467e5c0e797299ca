package dating.app.core.ui.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeFragment;

/**
 * Hands each page list of the people feed to HomeFragment's adapter and ends a pull to refresh.
 */
public class PeopleListObserver implements Observer<PagedList<UserProfile>> {

    private final HomeFragment homeFragment;

    public PeopleListObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(PagedList<UserProfile> users) {
        homeFragment.peopleAdapter.submitList(users);
        homeFragment.refreshLayout.setRefreshing(false);
    }
}
