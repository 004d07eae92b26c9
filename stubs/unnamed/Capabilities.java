package unnamed;

/** Stand-in for a renamed Media3 set of codec-config parsing capabilities. */
public final class Capabilities {
    public boolean noPrefix;
    public boolean noFlagB;
    public boolean requireFlagD = true;
    public boolean allowFlagE = true;
    public boolean noFlagC;
    public int skipBits;
}
