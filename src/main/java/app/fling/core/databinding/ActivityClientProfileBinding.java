/*
 * Holds typed references to the client profile screen's views: the nested profile details binding,
 * an image and a toolbar, all supplied by a subclass through the constructor.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/activity_client_profile.xml (written by hand).
 */
public abstract class ActivityClientProfileBinding extends ViewDataBinding {

    @NonNull
    public final ProfileInfoBinding content;

    @NonNull
    public final ImageView ivLove;

    @NonNull
    public final Toolbar toolbar;

    protected ActivityClientProfileBinding(Object bindingComponent, View root, int localFieldCount,
            ProfileInfoBinding content,
            ImageView ivLove,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        // Makes this binding the container of content, so rebind requests from the nested binding
        // are forwarded here.
        setContainedBinding(this.content);
        this.ivLove = ivLove;
        this.toolbar = toolbar;
    }
}
