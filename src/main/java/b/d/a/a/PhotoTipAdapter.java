/*
 * Shows a list of PhotoTip items as photo_tip_item cards. getItemCount reports the list size, and
 * each bind sets the tip's description and loads its imageUrl through Picasso. The list is held by
 * reference, so changes made to it later show only after the adapter is notified.
 */
package b.d.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.d.a.e.PhotoTip;

import com.pelverel.fling.R;
import com.squareup.picasso.Picasso;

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
        return new TipHolder(LayoutInflater.from(context).inflate(R.layout.photo_tip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoTip photoTip = photoTips.get(position);
        // The cast holds because onCreateViewHolder creates a TipHolder for every viewType.
        TipHolder tipHolder = (TipHolder) holder;
        tipHolder.description.setText(photoTip.description);
        // Picasso cancels any earlier load into the same ImageView, so a recycled card does not
        // end up showing a previous tip's image.
        Picasso.get().load(photoTip.imageUrl).into(tipHolder.image);
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so the list must not be null.
        return photoTips.size();
    }

    /** One tip card. */
    public static class TipHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView description;

        public TipHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivPhotoTip);
            description = itemView.findViewById(R.id.tvPhotoTip);
        }
    }
}
