package unnamed;

/** Stand-in for Media3's TrackOutput (renamed); it declares nothing the code calls. */
public interface TrackOutput {
}
