package unnamed;

/**
 * A helper class for checking whether {@link ClassValue} is supported on the current platform.
 */
public abstract class ClassValueSupport {
    public static final boolean hasClassValue;
    static {
        boolean exists;
        try {
            Class.forName("java.lang.ClassValue");
            exists = true;
        } catch (Throwable th) {
            exists = false;
        }
        hasClassValue = exists;
    }
}
