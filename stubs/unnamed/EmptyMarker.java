package unnamed;

/** Stand-in for the type of Compose's Composer.Empty. */
public class EmptyMarker extends EmptyValue {
}
