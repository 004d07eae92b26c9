package unnamed;

/** Stand-in for a Compose runtime singleton the code reads into an unused local (as ProvidedKeys.DEFAULT elsewhere). */
public final class SettingsStateHolder {
    public static final SettingsStateHolder INSTANCE = new SettingsStateHolder();
}
