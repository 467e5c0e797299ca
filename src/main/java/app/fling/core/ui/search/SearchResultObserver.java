package app.fling.core.ui.search;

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
        throw new UnsupportedOperationException("not written yet");
    }
}
