package app.dating.core.ui.home;

import android.view.View;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * The navigation icon of HomeActivity's bottom bar.
 */
public class NavigationClickListener implements View.OnClickListener {

    private final HomeActivity homeActivity;

    public NavigationClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("not written yet");
    }
}
