/*
 * Reads a ThemeSpec from the THEME_LOCAL composition local and remembers ThemeValues built from
 * it. Values are rebuilt only when the spec changes or nothing is remembered yet.
 */
package unnamed;

public abstract class ThemeResolver {
    public static final LocalKey THEME_LOCAL;

    static {
        final DefaultProvider provider = new DefaultProvider((byte) 1);
        THEME_LOCAL = new LocalKey(provider);
    }

    public static final ThemeValues resolveTheme(final UiComposer composer) {
        // The group opened here is closed on both paths: endGroup runs before the null return and
        // before the normal return.
        composer.startGroup(282942128);
        final ThemeSpec spec = (ThemeSpec)composer.readLocal(ThemeResolver.THEME_LOCAL);
        if (spec == null) {
            composer.endGroup(false);
            return null;
        }
        final boolean f = composer.hasChanged(spec);
        Object l = composer.rememberedValue();
        // Builds new values when the spec changed or the slot is still empty. Otherwise the
        // remembered instance is reused.
        if (f || l == EmptySlot.VALUE) {
            l = new ThemeValues(spec.first, spec.second, spec.third, spec.fourth);
            composer.storeRememberedValue(l);
        }
        final ThemeValues theme = (ThemeValues)l;
        composer.endGroup(false);
        return theme;
    }
}
