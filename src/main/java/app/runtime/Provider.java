/*
 * Generic provider type that adds no members to BaseProvider.
 */
package app.runtime;

public interface Provider<T> extends BaseProvider {
}
