/*
 * Holds two shared ColorPreset constants, built once in the static initializer from PresetConfig
 * variants 0 and 1.
 */
package unnamed;

public abstract class Presets {
    public static final ColorPreset PRIMARY;
    public static final ColorPreset SECONDARY;

    static {
        PresetConfig primaryConfig = new PresetConfig((byte) 0);
        PRIMARY = new ColorPreset(primaryConfig, (byte) 0);
        PresetConfig secondaryConfig = new PresetConfig((byte) 1);
        SECONDARY = new ColorPreset(secondaryConfig, (byte) 0);
    }
}
