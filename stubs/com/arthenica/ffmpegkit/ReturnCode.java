package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's ReturnCode: ffmpeg's exit value, 255 when cancelled. */
public final class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode code) {
        return code != null && code.value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
