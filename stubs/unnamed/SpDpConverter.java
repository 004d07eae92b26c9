package unnamed;

/** Stand-in for Android's FontScaleConverter interface: sp to dp and back. */
public interface SpDpConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
