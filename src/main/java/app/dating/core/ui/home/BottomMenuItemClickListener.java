package app.dating.core.ui.home;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * The bottom bar's menu: switches HomeActivity between its screens.
 */
public class BottomMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final HomeActivity homeActivity;

    public BottomMenuItemClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        throw new UnsupportedOperationException("not written yet");
    }
}
