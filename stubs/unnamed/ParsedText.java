package unnamed;

/** Stand-in for Media3's Subtitle under its renamed name. */
public final class ParsedText {
}
