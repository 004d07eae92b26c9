package com.arthenica.ffmpegkit;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for FFmpegKit's session: its arguments and return code; cancel ends the process. */
public final class FFmpegSession {
    private static final AtomicLong IDS = new AtomicLong(1);
    private static final Map<Long, FFmpegSession> SESSIONS = new ConcurrentHashMap<>();
    private final long sessionId = IDS.getAndIncrement();
    final List<String> arguments;
    volatile ReturnCode returnCode;
    volatile Process process;
    volatile boolean cancelled;

    FFmpegSession(List<String> arguments) {
        this.arguments = arguments;
        SESSIONS.put(sessionId, this);
    }

    static FFmpegSession byId(long id) {
        return SESSIONS.get(id);
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }
}
