package unnamed;

/** Stand-in for a lazy list's item scope under the name the download pages use. */
public interface ContentScope {
}
