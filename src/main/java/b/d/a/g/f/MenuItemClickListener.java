package b.d.a.g.f;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pelverel.fling.ui.photo.PhotoUploadTipFragment;

/**
 * Menu items of the tips dialog's toolbar: it has none (no menu is inflated), so none is handled.
 */
public class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final PhotoUploadTipFragment fragment;

    public MenuItemClickListener(PhotoUploadTipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
