package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's LogCallback. */
public interface LogCallback {
    void apply(Log log);
}
