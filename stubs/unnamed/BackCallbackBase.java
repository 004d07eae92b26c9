package unnamed;

/** Stand-in for AndroidX activity's back-callback holder: enabled or not; a back runs onBack. */
public abstract class BackCallbackBase {
    public Runnable onBack;

    public abstract void setEnabled(boolean enabled);

    public void handleOnBack() {
        Runnable action = onBack;
        if (action != null) {
            action.run();
        }
    }
}
