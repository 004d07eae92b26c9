package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder under another name: a LiveConfigBuilder. */
public final class LiveSettingsBuilder extends LiveConfigBuilder {
}
