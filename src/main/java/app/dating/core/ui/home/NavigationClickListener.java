/*
 * Starts SettingActivity from HomeActivity each time the bar's navigation icon is clicked.
 */
package app.dating.core.ui.home;

import android.content.Intent;
import android.view.View;

import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.setting.SettingActivity;

/**
 * The navigation icon of HomeActivity's bottom bar: opens the settings.
 */
public class NavigationClickListener implements View.OnClickListener {

    /**
     * The activity serves both as the Context of the Intent and as the caller that starts it.
     */
    private final HomeActivity homeActivity;

    public NavigationClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.startActivity(new Intent(homeActivity, SettingActivity.class));
    }
}
