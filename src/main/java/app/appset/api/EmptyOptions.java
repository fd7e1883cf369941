/*
 * Option object with no fields whose instances are all equal to each other. equals returns true
 * for the same reference and otherwise compares only null with null. hashCode hashes a fixed
 * array, so every instance gets the same hash, which keeps it consistent with equals.
 */
package app.appset.api;

import common.Objects;
import googleapi.Api;

import java.util.Arrays;

public final class EmptyOptions implements Api.ApiOptions {
    public static final EmptyOptions DEFAULT_OPTIONS = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        return Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
