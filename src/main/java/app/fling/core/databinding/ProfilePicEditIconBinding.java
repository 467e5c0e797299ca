/*
 * Holds typed references to the profile picture editor: an image picker icon, the profile image
 * and an upload hint text view. A subclass finds them and passes them in, and the constructor
 * stores each one once the parent has recorded the root and the observed field count.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/profile_pic_edit_icon.xml (written by hand).
 */
public abstract class ProfilePicEditIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImagePicker;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView uploadHint;

    protected ProfilePicEditIconBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivImagePicker,
            ImageView ivProfile,
            TextView uploadHint) {
        super(bindingComponent, root, localFieldCount);
        this.ivImagePicker = ivImagePicker;
        this.ivProfile = ivProfile;
        this.uploadHint = uploadHint;
    }
}
