/*
 * Snapshots sit in a singly linked list with the newest at head, and each node's next points to
 * the older one. push is the only method, and it writes head, tail, totalLength and dirty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文本快照历史
 * <p>
 * 与最新一条相同的快照不保存，文本相同时替换最新一条；累计字符数超过 100000 后每次丢弃最旧的一条
 */
public final class HistoryBuffer {
    
    public Node head;
    public Node tail;
    public int totalLength;
    public Long lastKey;
    public boolean dirty;

    public final void push(Item item) {
        Token token = item.content;
        // dirty is cleared on every push, even when the item is skipped.
        this.dirty = false;
        Node node = this.head;
        if (!item.equals(node != null ? (Item) node.value : null)) {
            String text = token.text;
            Node lastText = this.head;
            String lastTextStr = lastText != null ? ((Item) lastText.value).content.text : null;
            
            // The same text with a different item only replaces the head's value; neither the
            // length total nor the list size changes.
            if (Intrinsics.areEqual(text, lastTextStr)) {
                if (this.head != null) {
                    this.head.value = (Object) item;
                }
            } else {
                Node head = this.head;
                byte kind = 10;
                this.head = new Node(head, item, kind);
                this.tail = null;
                // totalLength is not lowered when nodes are cut, so once it is past 100000 every
                // new-text push trims again.
                this.totalLength += token.text.length();
                
                if (this.totalLength > 100000) {
                    Node current = this.head;
                    // A list with a single node is never trimmed.
                    if ((current != null ? (Node) current.next : null) != null) {
                        // 走到倒数第二个节点，断开最旧的一条
                        while (true) {
                            Node afterNext;
                            if (current != null && current.next != null) {
                                afterNext = (Node) ((Node) current.next).next;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            current = (Node) current.next;
                        }
                        if (current != null) {
                            // With A→B→C (newest first), the loop stops at B because B.next.next
                            // is null, and clearing B.next drops C.
                            current.next = null;
                        }
                    }
                }
            }
        }
    }

}
