package app.fling.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.data.entity.UserProfile;

import java.util.List;

/** Rows of the profiles found by a search. */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<UserProfile> users;
    public Listener listener;

    public SearchAdapter(Context context, List<UserProfile> users) {
        this.context = context;
        this.users = users;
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

    @Override
    public int getItemCount() {
        return users.size();
    }

    /** Implemented by SearchFragment, which declares no method of it. */
    public interface Listener {
    }
}
