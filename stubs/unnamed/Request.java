package unnamed;

/** Stand-in for Coil's ImageRequest (renamed) as the image callbacks receive it. */
public interface Request {
}
