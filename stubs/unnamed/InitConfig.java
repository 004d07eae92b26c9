package unnamed;

/** Stand-in for emoji2's EmojiCompat.Config; it declares nothing the code calls. */
public class InitConfig {
}
