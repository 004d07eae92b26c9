package unnamed;

/** Stand-in for AndroidX's LocalLifecycleOwner under the name DonateScreen uses. */
public final class Locals {
    public static final LocalKey LIFECYCLE = new LocalKey(null);
    /** The font family resolver (o20.k). */
    public static final LocalKey fontFamilyResolver = o20.k;
}
