package dating.app.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.data.entity.UserProfile;

/**
 * The people feed of the home screen; its clicks go to a PostClickListener.
 */
public class PeopleAdapter extends PagedListAdapter<UserProfile, RecyclerView.ViewHolder> {

    public PeopleAdapter(DiffUtil.ItemCallback<UserProfile> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw new UnsupportedOperationException("not written yet");
    }

    public interface PostClickListener {
        void showUserProfile(UserProfile userProfile);

        void showPostDetail(boolean showOwnPost, String postId, long postTime, String userId, boolean postImage);

        void showMatchedProfile(UserProfile userProfile);

        void openChatWith(String userId);
    }
}
