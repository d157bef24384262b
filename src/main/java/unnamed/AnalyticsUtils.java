package unnamed;

/** Gap written from its caller (TextLine). */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /** Appends the text and then the suffix to the builder and returns the builder's content. */
    public static String appendString(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
