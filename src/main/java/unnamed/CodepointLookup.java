/*
 * Reads one entry of a flat binary table kept in a repository's byte buffer: its id and a vector
 * of int codepoints. getTableAccessor finds the entry by tableIndex in the root list's vector of
 * tables and points a per-thread reusable accessor at it. getCodepoint and toString then read
 * fields through that accessor. Every call on a thread returns and re-points the same accessor
 * object, so a caller should finish reading one result before the next lookup on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointLookup {

    /**
     * One accessor per thread, shared by all instances, so lookups do not allocate one each time.
     */
    public static final ThreadLocal accessorCache = new ThreadLocal();
    public volatile int cache = 0;
    public final ItemRepository table;
    public final int tableIndex;

    public CodepointLookup(ItemRepository table, int tableIndex) {
        this.table = table;
        this.tableIndex = tableIndex;
    }

    public final int getCodepoint(int index) {
        BufferTable accessor = this.getTableAccessor();
        // field 16 is the codepoint vector; its data starts after the 4-byte length
        int offset = accessor.fieldOffset(16);
        if(offset != 0) {
            ByteBuffer buffer = (ByteBuffer)accessor.buffer;
            int vectorPos = offset + accessor.position;
            int relative = buffer.getInt(vectorPos);
            // Field offsets are relative to the field's own position, and the vector's first int
            // is its length. For example, vectorPos 100, relative 20 and index 2 read at
            // 100+20+4+8 = 132. Callers keep index below that length, as toString does.
            int codepoint = buffer.getInt(vectorPos + relative + 4 + index * 4);
            return codepoint;
        } else {
            return 0;
        }
    }

    public final ItemTable getTableAccessor() {
        ThreadLocal threadCache = accessorCache;
        ItemTable item = (ItemTable)threadCache.get();
        if(item == null) {
            item = new ItemTable();
            threadCache.set(item);
        }

        // field 6 of the root list is the vector of item tables
        ItemListTable list = (ItemListTable)this.table.rootList;
        int offset = list.fieldOffset(6);
        if(offset != 0) {
            byte entrySize = 4;
            ByteBuffer buffer = (ByteBuffer)list.buffer;
            int vectorPos = offset + list.position;
            int relative = buffer.getInt(vectorPos);
            // Each slot is a 4-byte relative offset: vectorPos 40, relative 12 and tableIndex 3
            // give slot 40+12+4+12 = 68.
            offset = relative + vectorPos + 4 + this.tableIndex * entrySize;
            offset += buffer.getInt(offset);
            buffer = (ByteBuffer)list.buffer;
            item.buffer = buffer;
            if(buffer != null) {
                item.position = offset;
                // The table's first int is the signed distance back to its field table, whose
                // first short is that field table's size.
                offset -= buffer.getInt(offset);
                item.vtableStart = offset;
                item.vtableSize = ((ByteBuffer)item.buffer).getShort(offset);
            } else {
                item.position = 0;
                item.vtableStart = 0;
                item.vtableSize = 0;
            }
        }

        return item;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        ItemTable idAccessor = this.getTableAccessor();
        // field 4 holds the id
        int idOffset = idAccessor.fieldOffset(4);
        int index = 0;
        int id;
        if(idOffset != 0) {
            id = idOffset + idAccessor.position;
            id = ((ByteBuffer)idAccessor.buffer).getInt(id);
        } else {
            id = 0;
        }

        builder.append(Integer.toHexString(id));
        builder.append(", codepoints:");
        BufferTable vectorAccessor = this.getTableAccessor();
        int vectorOffset = vectorAccessor.fieldOffset(16);
        int count;
        if(vectorOffset != 0) {
            // Follow the relative offset to the vector, whose length prefix bounds the loop below.
            count = vectorOffset + vectorAccessor.position;
            count += ((ByteBuffer)vectorAccessor.buffer).getInt(count);
            count = ((ByteBuffer)vectorAccessor.buffer).getInt(count);
        } else {
            count = 0;
        }

        while(index < count) {
            builder.append(Integer.toHexString(this.getCodepoint(index)));
            builder.append(" ");
            ++index;
        }

        return builder.toString();
    }
}
