package unnamed;

/** Stand-in for AndroidX's permission-request launcher (RequestMultiplePermissions): asks the user. */
public interface ActivityHost {
    void requestPermissions(String[] permissions);
}
