package app.fling.core.ui.profile;

import android.view.View;
import android.widget.ImageView;

import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * Bookmarks the shown user on this screen: the star toggles (the app keeps no bookmark list).
 */
public class BookmarkClickListener implements View.OnClickListener {

    private final ClientProfileActivity activity;

    public BookmarkClickListener(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
        ((ImageView) view).setImageResource(view.isSelected() ? android.R.drawable.star_on : android.R.drawable.star_off);
    }
}
