package unnamed;

/** The app's screen spacing under the names the page headers use. */
public final class ScreenDimens {
    public static final ScreenMetrics metrics = new ScreenMetrics();

    public static float horizontalPadding() {
        return Dimens.horizontalPadding();
    }

    public static float listPadding() {
        return Dimens.sidePadding();
    }
}
