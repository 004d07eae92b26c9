package unnamed;

/** Stand-in for Compose's TextUnit helpers: sp as TextUnits has it; pack puts a unit type beside the float's bits. */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return TextUnits.sp(value);
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
