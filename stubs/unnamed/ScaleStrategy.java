package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in for Compose's ContentScale under the name ScaleStrategy. */
public interface ScaleStrategy extends ContentScale {
    long computeScale(long srcSize, long dstSize);
}
