package unnamed;

/** Stand-in for Media3's MediaSource under its renamed name: the item it plays. */
public interface MediaSource {
}
