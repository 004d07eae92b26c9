/*
 * Iterates depth-first over the entries of a hash trie using one NodeCursor per level. In each
 * node buffer, the first bitCount(bitmap)*2 slots hold entries and the remaining slots hold child
 * nodes. depth names the cursor that currently sits on an entry. advance moves it forward after
 * each next, and hasNextValue turns false once every level is exhausted. Removal is refused.
 */
package unnamed;

import java.util.Iterator;

public abstract class TriePathIterator implements Iterator, ReadOnlyMarker {
    public final NodeCursor[] nodes;
    public boolean hasNextValue;
    public int depth;

    public TriePathIterator(HashTrieNode node, NodeCursor[] path) {
        this.nodes = path;
        this.hasNextValue = true;
        // The root cursor's data size covers only the entry slots; the slots after it hold
        // children.
        path[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0);
        this.depth = 0;
        advance();
    }

    /**
     * Keeps depth on a cursor with an entry left. Otherwise it searches from the current level
     * upward. At each level it tries to descend into the next child, and failing that steps the
     * parent past the finished child and clears this level.
     */
    public final void advance() {
        int start = this.depth;
        NodeCursor[] cursors = this.nodes;
        NodeCursor cursor = cursors[start];
        if (cursor.index < cursor.dataSize) {
            return;
        }
        // Example: a root with one entry and one child. Once cursor 0 passes its entry slots,
        // findNextAt sees a child at the next slot, points cursor 1 at it and depth becomes 1.
        for (int i = start; -1 < i; i--) {
            int index = findNextAt(i);
            if (index == -1) {
                NodeCursor current = cursors[i];
                int position = current.index;
                Object[] buffer = current.buffer;
                // The child under the cursor held no reachable entry, so the cursor steps past it
                // and tries once more.
                if (position < buffer.length) {
                    int length = buffer.length;
                    current.index = position + 1;
                    index = findNextAt(i);
                }
            }
            if (index != -1) {
                this.depth = index;
                return;
            }
            if (i > 0) {
                NodeCursor parent = cursors[i - 1];
                int position = parent.index;
                int length = parent.buffer.length;
                parent.index = position + 1;
            }
            // Cleared levels point at the empty node's buffer so no stale buffer is reused.
            cursors[i].reset(HashTrieNode.EMPTY.buffer, 0, 0);
        }
        this.hasNextValue = false;
    }

    /**
     * Returns the level whose cursor now sits on an entry, descending through child nodes and
     * resetting each deeper cursor. Returns -1 when the cursor at index has passed its whole
     * buffer.
     */
    public final int findNextAt(int index) {
        NodeCursor[] cursors = this.nodes;
        NodeCursor cursor = cursors[index];
        int position = cursor.index;
        if (position < cursor.dataSize) {
            return index;
        }
        Object[] buffer = cursor.buffer;
        if (position < buffer.length) {
            int length = buffer.length;
            Object obj = buffer[position];
            // getClass makes a null child slot throw NullPointerException.
            obj.getClass();
            HashTrieNode child = (HashTrieNode) obj;
            // At the deepest level the whole buffer holds entries
            if (index == 6) {
                // Descending from level 6 uses cursors[7], so path needs at least eight cursors
                // for tries that deep.
                NodeCursor next = cursors[index + 1];
                Object[] childBuffer = child.buffer;
                next.reset(childBuffer, childBuffer.length, 0);
            } else {
                cursors[index + 1].reset(child.buffer, Integer.bitCount(child.bitmap) * 2, 0);
            }
            return findNextAt(index + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public Object next() {
        // Reads the entry from the cursor at depth, then advances so hasNext reflects the next
        // one; when exhausted it calls IterationErrors.noSuchElement.
        if (this.hasNextValue) {
            Object next = this.nodes[this.depth].next();
            advance();
            return next;
        }
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
