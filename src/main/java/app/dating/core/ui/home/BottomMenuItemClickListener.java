/*
 * Maps each bottom bar item id to one HomeActivity action and reports whether the id was handled.
 */
package app.dating.core.ui.home;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pelverel.fling.R;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * The bottom bar's menu: switches HomeActivity between its screens (home, nearby people, recent
 * chats), opens the system search, or opens the user's own profile.
 */
public class BottomMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final HomeActivity homeActivity;

    public BottomMenuItemClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_home) {
            homeActivity.showHomeScreen();
        } else if (id == R.id.action_near_by) {
            homeActivity.showNearCityScreen();
        } else if (id == R.id.action_recent_chat) {
            // Each tap puts a fresh RecentChatFragment into fragmentContainer under the tag
            // RecentChatFragment and records the swap on the back stack, so Back returns to the
            // previous screen; repeated taps add more entries.
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new RecentChatFragment(), "RecentChatFragment")
                    .addToBackStack(null)
                    .commit();
        } else if (id == R.id.action_search) {
            homeActivity.onSearchRequested();
        } else if (id == R.id.action_profile) {
            homeActivity.startActivity(new Intent(homeActivity, AccountActivity.class));
        } else {
            // An unknown id gives false, so the click is left to other handlers.
            return false;
        }
        // Every recognised item returns true, so the click is consumed.
        return true;
    }
}
