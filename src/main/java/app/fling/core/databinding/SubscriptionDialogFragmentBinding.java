/*
 * Holds the three views of the subscription dialog layout that code touches: the product button
 * container, the privacy policy link and the title. A subclass looks the views up and passes them
 * in; each field is set once in the constructor and never reassigned.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/subscription_dialog_fragment.xml (written by hand).
 */
public abstract class SubscriptionDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSkuList;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTitle;

    protected SubscriptionDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llSkuList, TextView tvPrivacyPolicy, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llSkuList = llSkuList;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
    }
}
