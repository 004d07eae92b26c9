/*
 * Supplies a primary Content and a secondary ByteSource from one object.
 */
package unnamed;

public interface ContentSource {
    Content getPrimaryContent();

    ByteSource getSecondaryContent();
}
