package app.fling.core.ui.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelverel.fling.ui.search.SearchFragment;

/**
 * Pull to refresh on the search results.
 */
public class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SearchFragment fragment;

    public SearchRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /** The results follow the local table as it changes, so a pull only ends the spinner. */
    @Override
    public void onRefresh() {
        fragment.refreshLayout.setRefreshing(false);
    }
}
