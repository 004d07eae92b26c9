package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's Statistics: the output time reached (ms) and the speed. */
public final class Statistics {
    private final long sessionId;
    private final double time;
    private final double speed;

    public Statistics(long sessionId, double time, double speed) {
        this.sessionId = sessionId;
        this.time = time;
        this.speed = speed;
    }

    public long getSessionId() {
        return sessionId;
    }

    public double getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }
}
