/*
 * Binds each UserProfile from a paged list to an item_found_user row and places a native ad from
 * adsManager under selected rows. Row taps and chat-icon taps go to the public listener field,
 * which is read at click time and so must be set before any tap. UserDiffCallback lets the list
 * match profiles across page updates.
 */
package b.d.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.squareup.picasso.Picasso;

/** The paged list of nearby people, with native ads among them. */
public class NearCityAdapter extends PagedListAdapter<UserProfile, NearCityAdapter.UserViewHolder> {

    /** Every fifth row carries an ad under it, once the manager has loaded ads. */
    private static final int AD_INTERVAL = 5;

    /**
     * context both inflates rows and renders ads; adsManager decides whether an ad slot gets
     * filled.
     */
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
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_found_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserProfile user = getItem(position);
        holder.name.setText(user.getDatingUserName() + ", " + user.getDatingUserAge());
        Picasso.get().load(user.getDatingUserProfileUrl()).placeholder(R.drawable.place_holder_image).into(holder.photo);
        // A tap on the row opens a chat with the user, while a tap on the chat icon reports a like
        // to the listener.
        holder.itemView.setOnClickListener(v -> listener.openChatWith(user.getDatingUserID()));
        holder.chat.setOnClickListener(v -> listener.onProfileLiked(user));
        // Holders are recycled, so the ad container is emptied on every bind. Without this, an ad
        // from an earlier position would stay in a row that is not an ad slot.
        holder.ad.removeAllViews();
        // With AD_INTERVAL 5 the slots are positions 4, 9, 14 and so on. For example, position 9
        // gives 9 % 5 = 4, which is a slot, while position 10 gives 0. While adsManager has not
        // loaded, no row shows an ad.
        boolean adSlot = position % AD_INTERVAL == AD_INTERVAL - 1 && adsManager.isLoaded();
        holder.ad.setVisibility(adSlot ? View.VISIBLE : View.GONE);
        if (adSlot) {
            // nextNativeAd is called on every bind of a slot, so a slot that is scrolled away and
            // rebound may show a different ad.
            holder.ad.addView(NativeAdView.render(context, adsManager.nextNativeAd()));
        }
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
            // Identity is the cid alone. A profile with the same cid but a changed name or photo
            // counts as a content change, so its row is rebound rather than moved.
            return oldItem.getCid() == newItem.getCid();
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserProfile oldItem, @NonNull UserProfile newItem) {
            // Delegates to UserProfile.equals, so whatever fields it compares decide whether a row
            // is rebound.
            return oldItem.equals(newItem);
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final ImageView chat;
        final FrameLayout ad;

        UserViewHolder(View view) {
            super(view);
            // All four ids must exist in item_found_user, since onBindViewHolder uses each view
            // without a null check.
            photo = view.findViewById(R.id.iv_found_user_photo);
            name = view.findViewById(R.id.tv_found_user_name);
            chat = view.findViewById(R.id.iv_found_user_chat);
            ad = view.findViewById(R.id.fl_found_user_ad);
        }
    }
}
