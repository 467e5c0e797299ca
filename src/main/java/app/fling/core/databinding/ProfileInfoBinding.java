package app.fling.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
    public final LinearLayout rootLayout;

    protected ProfileInfoBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            ClActionBinding header,
            ImageView ivBookmark,
            LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.header = header;
        setContainedBinding(this.header);
        this.ivBookmark = ivBookmark;
        this.rootLayout = rootLayout;
    }
}
