/*
 * Exposes one shared constant, DEFAULT, set to DefaultValue.a.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultValue DEFAULT = DefaultValue.a;
}
