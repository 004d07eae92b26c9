package unnamed;

/** Stand-in for a handle kept across a suspension (renamed); it declares nothing called. */
public final class EntryHandle {
}
