/*
 * Holds one boolean flag whose meaning depends on which constructor built it, recorded in mode.
 * The constructor that takes capabilities and a format derives the flag from the first bits of the
 * format's data. It throws UnsupportedCodecException when those bits ask for something the
 * capabilities rule out. accepts and isConfigured both just report the flag, and toString has a
 * special form for mode 0.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

public final class CodecConfigFlag implements FlagProvider, ConfiguredCheck {
    public final byte mode;
    public boolean flag;

    /**
     * Shared mode-0 instances. Their toString prints the inverse of the flag, so CONFIG_ENABLED
     * shows expected=false.
     */
    public static final CodecConfigFlag CONFIG_ENABLED = new CodecConfigFlag((byte) 0, true);
    public static final CodecConfigFlag CONFIG_DISABLED = new CodecConfigFlag((byte) 0, false);

    /** Parses the leading bits of the codec configuration and rejects unsupported features. */
    public CodecConfigFlag(Capabilities capabilities, CodecFormat format) throws UnsupportedCodecException {
        this.mode = 2;
        final int type = format.type;
        final ByteBuffer data = format.data;
        // Only format types 6 and 3 pass this check. At most four bytes are copied, through a
        // read-only view, so the position of data is left unchanged.
        RuntimeHelpers.checkArgument(type == 6 || type == 3);
        int length = Math.min(4, data.remaining());
        byte[] array = new byte[length];
        data.asReadOnlyBuffer().get(array);
        final BitReader bitReader = new BitReader(length, array);
        if (capabilities.noPrefix) {
            throw new UnsupportedCodecException();
        }
        // If the first bit is set, the flag is false. Otherwise a 2-bit value and one more bit are
        // read, and the flag is true when that bit is clear.
        if (bitReader.readBit()) {
            flag = false;
        } else {
            int bits = bitReader.readBits(2);
            boolean bit = bitReader.readBit();
            if (capabilities.noFlagB) {
                throw new UnsupportedCodecException();
            }
            if (!bit) {
                flag = true;
            } else {
                // For a 2-bit value of 0 or 3 this bit is taken as true without reading, so one
                // bit fewer is consumed before the later skips.
                boolean readBit = bits != 3 && bits != 0 ? bitReader.readBit() : true;
                bitReader.skipBit();
                if (!capabilities.requireFlagD) {
                    throw new UnsupportedCodecException();
                }
                if (bitReader.readBit()) {
                    if (!capabilities.allowFlagE) {
                        throw new UnsupportedCodecException();
                    }
                    bitReader.skipBit();
                }
                if (capabilities.noFlagC) {
                    throw new UnsupportedCodecException();
                }
                if (bits != 3) {
                    bitReader.skipBit();
                }
                bitReader.skipBits(capabilities.skipBits);
                // Only a 2-bit value of 1 whose earlier read bit was clear reaches this three-bit
                // skip, because values 0 and 3 set readBit to true.
                if (bits != 2 && bits != 0 && !readBit) {
                    bitReader.skipBits(3);
                }
                // For 2-bit values 0 and 3 the flag is true without reading further. Otherwise the
                // next eight bits decide it: true unless all eight are zero.
                flag = (bits != 3 && bits != 0 ? bitReader.readBits(8) : 255) != 0;
            }
        }
    }

    public void setFlag(boolean flag) {
        if (this.flag == flag) {
            return;
        }
        this.flag = flag;
    }

    @Override
    public boolean accepts(FloatPair floatPair) {
        // The argument is ignored.
        return this.flag;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                return "IncorrectFragmentation{expected=" + !this.flag + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public boolean isConfigured() {
        return this.flag;
    }

    /**
     * Sets mode 4 and builds scheduler and executor objects from the context, the given looper and
     * the main looper. flag is not assigned here, so it stays false.
     */
    public CodecConfigFlag(final Context context, final Looper looper) {
        this.mode = 4;
        new Scheduler(context.getApplicationContext(), (byte) 11);
        new Executor2(new Handler(looper, (Handler.Callback) null));
        Looper mainLooper = Looper.getMainLooper();
        new Executor2(new Handler(mainLooper, (Handler.Callback) null));
    }

    public CodecConfigFlag(byte mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
