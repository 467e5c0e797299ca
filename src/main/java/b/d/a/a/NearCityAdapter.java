package b.d.a.a;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;
import com.pelverel.fling.data.entity.UserProfile;

/** The paged list of nearby people, with native ads among them. */
public class NearCityAdapter extends PagedListAdapter<UserProfile, RecyclerView.ViewHolder> {

    public Context context;
    public NativeAdsManager adsManager;
    public Listener listener;

    public NearCityAdapter(Context context, NativeAdsManager adsManager) {
        super(new UserDiffCallback());
        this.context = context;
        this.adsManager = adsManager;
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

    /** What a tap on a row asks of the host (NearCityFragment forwards each to its activity). */
    public interface Listener {
        void showUserProfile(UserProfile author);

        void showPostDetail(boolean isMyTimeline, String timelineKey, long timelineModifiedTime, String userName, boolean canComment);

        void onProfileLiked(UserProfile mppFeed);

        void openChatWith(String author);
    }

    /** Tells the adapter which profiles are the same and which changed. */
    public static class UserDiffCallback extends DiffUtil.ItemCallback<UserProfile> {
        @Override
        public boolean areItemsTheSame(@NonNull UserProfile oldItem, @NonNull UserProfile newItem) {
            throw new UnsupportedOperationException("not written yet");
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserProfile oldItem, @NonNull UserProfile newItem) {
            throw new UnsupportedOperationException("not written yet");
        }
    }
}
