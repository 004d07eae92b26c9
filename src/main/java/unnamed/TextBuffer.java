/*
 * Contract for a container of indexed lines with a root node, a current line, a scale and a flush
 * step. reset and release default to doing nothing.
 */
package unnamed;

public interface TextBuffer {
    void clearLines();

    RootNode getRoot();

    Line getCurrentLine();

    Line getLine(int index);

    void setScale(float scale);

    void flush();

    void setFlag(boolean newLine);

    int getCount();

    int indexOfLine(int index);

    int length();

    int lineLength(int index);

    default void reset() {
    }

    default void release() {
    }
}
