/*
 * Marker subtype of ContentLoader that adds no members.
 */
package unnamed;

public interface PageLoader extends ContentLoader {}
