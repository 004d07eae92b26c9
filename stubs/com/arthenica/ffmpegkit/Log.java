package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's Log: one line of ffmpeg's output. */
public final class Log {
    private final long sessionId;
    private final String message;

    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getMessage() {
        return message;
    }
}
