package unnamed;

/** Stand-in for the type of Compose's Composer.Empty under the name DispatchLambda uses; EmptyMarker extends it. */
public class EmptyValue {
}
