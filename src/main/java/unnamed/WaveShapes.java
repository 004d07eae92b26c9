package unnamed;

/**
 * The player pager indicator's wave: two sine periods across the width around a line at 86% of the
 * height, shifted by the phase (radians). wavePath closes the area under the wave.
 */
final class WaveShapes {
    static float[] waveOffsets(DrawScope scope, float phase, float amplitude) {
        float baseline = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.86f;
        float[] offsets = new float[161];
        for (int i = 0; i < 161; i++) {
            offsets[i] = baseline + amplitude * (float) Math.sin(Math.PI * i / 40.0 + phase);
        }
        return offsets;
    }

    static PathWrapper wavePath(DrawScope scope, float phase, float amplitude) {
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        float[] offsets = waveOffsets(scope, phase, amplitude);
        PathWrapper path = PathUtils.newPathWrapper();
        path.moveTo(0.0f, offsets[0]);
        for (int i = 1; i < 161; i++) {
            path.lineTo(i * width / 160.0f, offsets[i]);
        }
        path.lineTo(width, height);
        path.lineTo(0.0f, height);
        path.close();
        return path;
    }
}
