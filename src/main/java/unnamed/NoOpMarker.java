/*
 * Declares an ak3 implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class NoOpMarker implements ak3 {}
