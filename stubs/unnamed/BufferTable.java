package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for FlatBuffers' Table: a table at position in buffer; fieldOffset reads a field's
 * offset from the vtable, 0 when absent.
 */
public class BufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
