package unnamed;

/** Stand-in for Wear Compose's InlineSlider: emits a slider node showing its value (and its maximum when given). */
public final class SliderKt {
    public static void Slider(float value, boolean enabled, Float max, UiComposer composer, int changed) {
        composer.emit("Slider", null).text = max == null ? String.valueOf(value) : value + "/" + max;
    }
}
