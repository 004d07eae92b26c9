/*
 * Wraps a ComposableContent as a PlayerFactory, exposing it as delegate.
 */
package unnamed;

public final class ContentWrapper implements PlayerFactory {
    public final ComposableContent delegate;

    public ContentWrapper(ComposableContent content) {
        this.delegate = content;
    }
}
