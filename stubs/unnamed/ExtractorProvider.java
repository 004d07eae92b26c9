package unnamed;

/** Stand-in for Media3's ExtractorsFactory under another renamed name. */
public interface ExtractorProvider extends ExtractorFactory {
}
