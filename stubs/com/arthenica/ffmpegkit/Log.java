package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's Log. */
public final class Log {
}
