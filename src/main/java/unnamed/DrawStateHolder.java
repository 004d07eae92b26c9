/*
 * Keeps the last start color, end color, colors array and a packed id pair; updateValues stores
 * any that differ and reports whether anything changed, while scheduleUpdate forwards colors to a
 * Target only when the given time is newer than the target's lastUpdate.
 */
package unnamed;

public final class DrawStateHolder {
    public final ObjectPool pool;
    public Target target;
    public long lastKey;
    public float[] colors;
    public long lastTime = -1L;
    public long startColor = 0L;
    public long endColor = 0L;

    public DrawStateHolder() {
        ObjectPool sharedPool = ObjectPools.EMPTY;
        this.pool = new ObjectPool();
    }

    public final void scheduleUpdate(Target target, long startColor, long endColor, float[] colors, long time) {
        long lastTimeField = target.lastUpdate;
        // Long.MIN_VALUE is tested on its own because time minus Long.MIN_VALUE overflows: for
        // time 5 the difference wraps negative and would block the first update.
        boolean shouldUpdate = time - lastTimeField > 0 || lastTimeField == Long.MIN_VALUE;
        if (shouldUpdate) {
            target.lastUpdate = time;
            target.update(target.start, target.end, startColor, endColor, colors);
        }
    }

    /**
     * newEnd comes before newStart. Every check runs and stores its new value without
     * short-circuiting; any non-null newColors counts as a change, even the same array.
     */
    public final boolean updateValues(long newEnd, long newStart, float[] newColors, int intId, int intId2) {
        boolean changed = false;
        
        if (!ac1.a(newStart, this.startColor)) {
            this.startColor = newStart;
            changed = true;
        }
        
        if (!ac1.a(newEnd, this.endColor)) {
            this.endColor = newEnd;
            changed = true;
        }
        
        if (newColors != null) {
            this.colors = newColors;
            changed = true;
        }

        // intId fills the high half and intId2 the low; the mask stops a negative intId2 such as
        // -1 from setting all 32 high bits. lastKey starts at 0, so ids (0, 0) on the first call
        // don't count as a change.
        long packedLong = ((long)intId << 32) | (intId2 & 0xFFFFFFFFL);
        if (packedLong != lastKey) {
            lastKey = packedLong;
            changed = true;
        }

        return changed;
    }
}
