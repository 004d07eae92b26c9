package unnamed;

/** Stand-in for Compose helpers under the name the code calls: resolveDefaults and mutableStateOf. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A text style resolved for a layout direction (resolveDefaults). */
    public static ResolvedStyle resolveStyle(ResolvedStyle style, Object layoutDirection) {
        return new ResolvedStyle(style.spanStyle, layoutDirection);
    }

    /** Compose's mutableStateOf under this name. */
    public static ValueState createState(Object value) {
        return Preconditions.createState(value);
    }
}
