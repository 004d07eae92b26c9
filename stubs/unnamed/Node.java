package unnamed;

/**
 * Stand-in for two renamed merged classes under one name: a linked-list cell (next, value; kind 10
 * is the undo history's) and the Composer change-list node that connect hands a layer to.
 */
public class Node {
    public Object next;
    public Object value;

    public Node(Object next, Object value, byte kind) {
        this.next = next;
        this.value = value;
    }

    public void connect(Layer layer, Output output, Environment environment, Completion completion) {
        output.write(layer);
    }
}
