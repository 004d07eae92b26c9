/*
 * Each spacing value is picked on every call from DeviceProfile.isRound, so it follows whatever
 * value that flag holds at the time. The two padding helpers pass their arguments and mask to
 * Paddings unchanged.
 */
package unnamed;

/** The app's spacing, wider on round screens; and padding under the names the screens call. */
public final class Dimens {
    /**
     * Round screens get 18 here and 20 from horizontalPadding; square screens get 10 from both.
     */
    public static float sidePadding() {
        return DeviceProfile.isRound ? 18.0F : 10.0F;
    }

    public static float horizontalPadding() {
        return DeviceProfile.isRound ? 20.0F : 10.0F;
    }

    public static float listTopPadding() {
        return DeviceProfile.isRound ? 28.0F : 8.0F;
    }

    public static float listBottomPadding() {
        return DeviceProfile.isRound ? 40.0F : 16.0F;
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetricMasked(m, horizontal, vertical, mask);
    }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdgesMasked(m, start, top, end, bottom, mask);
    }
}
