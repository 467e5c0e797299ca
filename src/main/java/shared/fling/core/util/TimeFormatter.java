package shared.fling.core.util;

import android.text.format.DateUtils;

/** Text of a "last seen" time. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** How long ago the time was, e.g. "5 minutes ago" or "Yesterday". */
    public static String format(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
