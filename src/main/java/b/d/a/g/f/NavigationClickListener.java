/*
 * Dismisses the PhotoUploadTipFragment it was built with on every click; the clicked view itself
 * is ignored.
 */
package b.d.a.g.f;

import android.view.View;

import com.pelverel.fling.ui.photo.PhotoUploadTipFragment;

/**
 * The tips dialog's navigation icon: closes the dialog.
 */
public class NavigationClickListener implements View.OnClickListener {

    private final PhotoUploadTipFragment fragment;

    public NavigationClickListener(PhotoUploadTipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
