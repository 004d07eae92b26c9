package unnamed;


/** Stand-in for Media3's FlagSet under its renamed name: the events that happened. */
public final class EventFlags {
}
