package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

/** Stand-in for kotlinx.serialization's StructureKind constants (renamed). */
public final class StructuredKinds {
    public static final SerialKindBase MAP = new SerialKindBase(StructureKind.MAP.INSTANCE);
}
