package app.fling.core.ui.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.search.SearchFragment;

import java.util.List;

/**
 * Receives the profiles matching the query: fills the fragment's list and shows either the list
 * or the "no people found" view.
 */
public class SearchResultObserver implements Observer<List<UserProfile>> {

    private final SearchFragment fragment;

    public SearchResultObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<UserProfile> userProfiles) {
        fragment.users.clear();
        fragment.users.addAll(userProfiles);
        fragment.adapter.notifyDataSetChanged();
        boolean found = !userProfiles.isEmpty();
        fragment.clFound.setVisibility(found ? View.VISIBLE : View.GONE);
        fragment.clNotFound.setVisibility(found ? View.GONE : View.VISIBLE);
    }
}
