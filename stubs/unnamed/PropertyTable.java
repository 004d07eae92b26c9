package unnamed;

import kotlin.jvm.internal.PropertyReference;

/** Stand-in for a class's $$delegatedProperties table: the delegated properties it reflects on (none here). */
public final class PropertyTable {
    public static final PropertyReference[] DELEGATED = new PropertyReference[0];
}
