/*
 * Creates one shared ColorPreset from a StyleSpec when the class initialises.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final ColorPreset defaultSpec;

    static {
        StyleSpec styleSpec = new StyleSpec((byte) 23);
        defaultSpec = new ColorPreset(styleSpec, (byte) 1);
    }
}
