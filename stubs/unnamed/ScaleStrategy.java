package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in for Compose's ContentScale under the name ScaleStrategy: computeScale is computeScaleFactor. */
public interface ScaleStrategy extends ContentScale {
    long computeScale(long srcSize, long dstSize);

    @Override
    default long computeScaleFactor(long srcSize, long dstSize) {
        return computeScale(srcSize, dstSize);
    }
}
