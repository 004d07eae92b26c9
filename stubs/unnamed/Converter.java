package unnamed;

/** Stand-in for a value converter (Kotlin Function1 under the name Converter): convert is invoke. */
public interface Converter extends kotlin.jvm.functions.Function1<Object, Object> {
    Object convert(Object value);

    @Override
    default Object invoke(Object value) {
        return convert(value);
    }
}
