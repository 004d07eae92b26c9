/*
 * A Converter whose mode byte picks the conversion, with three shared instances. Modes 0 and 1
 * only unbox the value as a Number and return null. Mode 2 maps Boolean.FALSE to a ColorValue with
 * DEFAULT, and maps an Integer to a colour through MathUtils.colorFromInt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueConverter implements Converter {
    public ValueConverter(byte mode) {
        this.mode = mode;
    }

    public static final ValueConverter NULL_RESULT = new ValueConverter((byte) 0);

    public static final ValueConverter NULL_RESULT_ALT = new ValueConverter((byte) 1);

    public static final ValueConverter BOOLEAN_OR_LONG = new ValueConverter((byte) 2);

    public final byte mode;

    @Override
    public final Object convert(Object value) {
        switch (mode) {
            // A non-Number value throws ClassCastException, and null throws NullPointerException
            // when unboxed.
            case 0:
                ((Number) value).intValue();
                return null;

            case 1:
                ((Number) value).intValue();
                return null;

            // Any value other than Boolean.FALSE must be an Integer; anything else, including
            // Boolean.TRUE, throws ClassCastException at the cast.
            default:
                return Intrinsics.areEqual(value, Boolean.FALSE)
                        ? new ColorValue(ColorValue.DEFAULT)
                        : new ColorValue(MathUtils.colorFromInt((Integer) value));
        }
    }
}
