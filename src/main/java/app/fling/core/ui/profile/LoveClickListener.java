package app.fling.core.ui.profile;

import android.view.View;

import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * Likes the shown user; a mutual like comes back to the activity as MatchCallBack.onMatched.
 */
public class LoveClickListener implements View.OnClickListener {

    private final ClientProfileActivity activity;

    public LoveClickListener(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("not written yet");
    }
}
