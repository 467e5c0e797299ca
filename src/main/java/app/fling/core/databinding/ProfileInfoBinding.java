/*
 * Holds typed references to the profile details block: an ad container, the nested cl_action
 * binding, two images, the root linear layout and text views for about, city and name. A subclass
 * looks them up and passes them in, and the constructor links the nested binding so it forwards
 * its rebind requests here.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/profile_info.xml (written by hand).
 */
public abstract class ProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ClActionBinding header;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvName;

    protected ProfileInfoBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            ClActionBinding header,
            ImageView ivBookmark,
            ImageView ivProfile,
            LinearLayout rootLayout,
            TextView tvAbout,
            TextView tvCity,
            TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.header = header;
        // Without this link, the nested binding would schedule its own passes instead of running
        // inside this binding's executeBindings.
        setContainedBinding(this.header);
        this.ivBookmark = ivBookmark;
        this.ivProfile = ivProfile;
        this.rootLayout = rootLayout;
        this.tvAbout = tvAbout;
        this.tvCity = tvCity;
        this.tvName = tvName;
    }
}
