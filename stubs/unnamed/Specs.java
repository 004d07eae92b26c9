package unnamed;

/** Stand-in for Compose's spring() (renamed): damping ratio, stiffness and visibility threshold, with a defaults mask. */
public final class Specs {
    private Specs() {
    }

    /** Mask bit 1 takes the default damping ratio (1), bit 2 the default stiffness (1500), bit 4 no threshold. */
    public static AmplitudeEffect springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AmplitudeEffect((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
