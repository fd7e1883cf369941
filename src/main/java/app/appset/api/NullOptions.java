/*
 * Options type whose equals and hashCode both throw a NullPointerException on any call.
 */
package app.appset.api;

import googleapi.Api;

public final class NullOptions implements Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
