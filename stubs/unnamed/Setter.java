package unnamed;

/** Stand-in for a ComposeUiNode setter under the name MusicDownloadContent uses. */
public interface Setter extends ec {
}
