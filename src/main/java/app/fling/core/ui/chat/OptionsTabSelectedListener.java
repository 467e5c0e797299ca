package app.fling.core.ui.chat;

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
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
