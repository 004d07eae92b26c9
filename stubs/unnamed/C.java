package unnamed;

import java.util.UUID;

/** Stand-in for Media3's C constants the code reads: the DRM scheme UUIDs. */
public final class C {
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
}
