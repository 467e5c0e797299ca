package shared.fling.core.util;

/** Text of a "last seen" time. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long time) {
        throw new UnsupportedOperationException("not written yet");
    }
}
