/*
 * Holds the five views of the photo upload layout as final fields, each set once by the
 * constructor of a concrete subclass. bindingComponent, root and localFieldCount go unchanged to
 * ViewDataBinding. The upload screen's listeners reach progressBar and ivProfile through these
 * fields.
 */
package b.d.a.d;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/activity_photo_upload.xml (written by hand).
 */
public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The views are assigned in the order given, so a subclass must pass each one in its matching
     * position.
     */
    protected ActivityPhotoUploadBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            Button btnUpload,
            ImageView ivEdit,
            ImageView ivProfile,
            ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.btnUpload = btnUpload;
        this.ivEdit = ivEdit;
        this.ivProfile = ivProfile;
        this.progressBar = progressBar;
    }
}
