package unnamed;

import java.util.UUID;

/** Stand-in for Media3's C constants the code reads: the DRM scheme UUIDs and TIME_UNSET. */
public final class C {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
}
