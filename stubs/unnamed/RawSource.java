package unnamed;

/** Stand-in for Okio's Source as an exchange codec opens it: it is an okio.Source. */
public interface RawSource extends okio.Source {
}
