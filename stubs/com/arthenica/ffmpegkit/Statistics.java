package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's Statistics: the output time reached (ms) and the speed. */
public final class Statistics {
    private final double time;
    private final double speed;

    public Statistics(double time, double speed) {
        this.time = time;
        this.speed = speed;
    }

    public double getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }
}
