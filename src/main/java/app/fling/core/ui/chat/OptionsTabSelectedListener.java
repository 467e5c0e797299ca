/*
 * Switches RecentChatFragment between its three list containers as the user changes tabs. Unselect
 * and reselect need no work, because every selection sets the visibility of all three.
 */
package app.fling.core.ui.chat;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.pelverel.fling.ui.chat.RecentChatFragment;

/** The tabs of RecentChatFragment: show the list (recent, likers or matches) of the selected tab. */
public class OptionsTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final RecentChatFragment fragment;

    public OptionsTabSelectedListener(RecentChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 shows recent messages, 1 likers and 2 matches; only the selected one stays
        // visible, and any other position hides all three.
        int position = tab.getPosition();
        fragment.clRecentMessageList.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        fragment.clLikerList.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        fragment.clMatchedList.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
