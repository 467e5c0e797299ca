package b.d.a.a;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.d.a.e.PhotoTip;

import java.util.List;

/** Cards of the photo tips dialog, each an example image with its text. */
public class PhotoTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PhotoTip> photoTips;

    public PhotoTipAdapter(Context context, List<PhotoTip> photoTips) {
        this.context = context;
        this.photoTips = photoTips;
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
        return photoTips.size();
    }
}
