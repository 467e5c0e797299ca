/*
 * Binds paged UserProfile items to item_people rows. A like calls
 * FirebaseDatabaseApi.performLikeUnlikeEvent. When its callback fires, the adapter writes the
 * matched flag and time to the local profile table on DISK_IO and passes clientId and myUrl to
 * matchCallBack. DIFF_CALLBACK matches rows by cid and rebinds a row only when one of four shown
 * fields changes.
 */
package dating.app.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.repository.BaseRepository;
import fling.app.core.callback.MatchCallBack;

import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;
import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * The people feed of the home screen: each profile with its name, age and photo. A tap on the
 * profile, its photo or its chat button goes to a PostClickListener; the like button likes the
 * profile as myProfile, and a mutual like is marked on the stored profile and told to matchCallBack.
 */
public class PeopleAdapter extends PagedListAdapter<UserProfile, PeopleAdapter.PeopleViewHolder> {

    /**
     * Only name, age, match flag and photo URL count here. A change to any other field, such as
     * aboutMe or time, does not rebind the row, so its click handlers keep the values captured at
     * the last bind.
     */
    public static final DiffUtil.ItemCallback<UserProfile> DIFF_CALLBACK = new DiffUtil.ItemCallback<UserProfile>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserProfile oldItem, @NonNull UserProfile newItem) {
            return oldItem.getCid() == newItem.getCid();
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserProfile oldItem, @NonNull UserProfile newItem) {
            return Objects.equals(oldItem.getDatingUserName(), newItem.getDatingUserName())
                    && oldItem.getDatingUserAge() == newItem.getDatingUserAge()
                    && oldItem.isMatched() == newItem.isMatched()
                    && Objects.equals(oldItem.getDatingUserProfileUrl(), newItem.getDatingUserProfileUrl());
        }
    };

    public final PostClickListener listener;
    public final MatchCallBack matchCallBack;
    /**
     * Set by the host and read when the like button is tapped, not at bind time, so a later
     * assignment still reaches rows already bound.
     */
    public MyProfile myProfile;

    public PeopleAdapter(PostClickListener listener, MatchCallBack matchCallBack) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.matchCallBack = matchCallBack;
    }

    @NonNull
    @Override
    public PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeopleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PeopleViewHolder holder, int position) {
        UserProfile user = getItem(position);
        // getItem returns null for a placeholder position that has not loaded yet. Such a row is
        // left as is until the item loads and the row is rebound.
        if (user == null) {
            return;
        }
        // people_name_age receives the name and the age as its two format arguments.
        holder.tvName.setText(holder.itemView.getContext().getString(R.string.people_name_age,
                user.getDatingUserName(), user.getDatingUserAge()));
        Picasso.get().load(user.getDatingUserProfileUrl()).placeholder(R.drawable.place_holder_image).into(holder.ivImage);
        holder.itemView.setOnClickListener(view -> listener.showUserProfile(user));
        holder.ivImage.setOnClickListener(view -> listener.showPostDetail(false, user.getDatingUserID(), user.getTime(),
                user.getAboutMe(), true));
        holder.btChat.setOnClickListener(view -> listener.showMatchedProfile(user));
        // true is passed as the first argument of performLikeUnlikeEvent, together with the user's
        // id, pushed id and gender and the current myProfile.
        holder.btLike.setOnClickListener(view -> FirebaseDatabaseApi.performLikeUnlikeEvent(true, user.getDatingUserID(),
                user.getPushedID(), user.getDatingUserGender(), myProfile, (clientId, myUrl) -> {
                    // The database write goes to DISK_IO, off the thread the callback runs on.
                    // matchCallBack is called at once, not after the write finishes, so it can run
                    // before the stored profile shows isMatched.
                    BaseRepository.DISK_IO.execute(() -> FlingoDatabase.getDatabase(view.getContext()).getDatingUserProfileDao()
                            .updateIsMatchedMatchedTime(clientId, System.currentTimeMillis(), true));
                    matchCallBack.onMatched(clientId, myUrl);
                }));
    }

    public static class PeopleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivImage;
        public final TextView tvName;
        public final Button btLike;
        public final Button btChat;

        /**
         * All four ids must exist in item_people, since onBindViewHolder uses each view without a
         * null check.
         */
        public PeopleViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivPeopleImage);
            tvName = itemView.findViewById(R.id.tvPeopleName);
            btLike = itemView.findViewById(R.id.btLike);
            btChat = itemView.findViewById(R.id.btChat);
        }
    }

    public interface PostClickListener {
        void showUserProfile(UserProfile userProfile);

        void showPostDetail(boolean showOwnPost, String postId, long postTime, String userId, boolean postImage);

        void showMatchedProfile(UserProfile userProfile);

        void openChatWith(String userId);
    }
}
