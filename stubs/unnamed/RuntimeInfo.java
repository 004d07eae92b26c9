package unnamed;

/** Stand-in for Media3's MediaLibraryInfo under its renamed name. */
public final class RuntimeInfo {
    public static final String TAG = "AndroidXMedia3";
}
