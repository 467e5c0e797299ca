package shared.fling.core.util;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores clicks coming sooner than the given interval after the last one. */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private final long minimumIntervalMillis;
    private long lastClickTime = -1;

    public DebouncedClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < minimumIntervalMillis) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
