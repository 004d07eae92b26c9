package unnamed;

public final class c73 implements g13 {
    @Override
    public final long g() {
        // Always Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final f13 e(long timeUs) {
        i13 point = new i13(timeUs, 0L);
        return new f13(point, point);
    }
}
