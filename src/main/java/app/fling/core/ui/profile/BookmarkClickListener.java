package app.fling.core.ui.profile;

import android.view.View;

import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * Bookmarks the shown user.
 */
public class BookmarkClickListener implements View.OnClickListener {

    private final ClientProfileActivity activity;

    public BookmarkClickListener(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("not written yet");
    }
}
