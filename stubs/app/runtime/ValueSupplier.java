// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

public interface ValueSupplier extends ValueSource {
}
