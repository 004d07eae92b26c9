package unnamed;

/** The app's screens, in the order PlaylistScreenContent's switch reads their ordinals. */
public enum Screen {
    Home, Local, Online, Feed, Playlists, PlaylistDetail, Player, Settings, FolderPicker, About, Donate
}
