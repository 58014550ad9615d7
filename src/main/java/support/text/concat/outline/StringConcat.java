package support.text.concat.outline;

/**
 * String building shared by the Java sources.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends each part to the builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Joins the parts' texts with nothing between them. */
    public static String concat(Object... parts) {
        return appendAndBuild(new StringBuilder(), parts);
    }
}
