/*
 * Holds one shared al0 value, built once when the class loads.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final al0 defaultSpec = new al0(new h4((byte) 20), (byte) 1);
}
