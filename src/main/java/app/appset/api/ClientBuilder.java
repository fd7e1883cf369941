/*
 * Client builder typed on ApiOptionsHolder and NullOptions whose buildClient ignores its context,
 * looper, settings and callbacks. It casts the options and then throws a NullPointerException, so
 * it never returns a client.
 */
package app.appset.api;

import android.content.Context;
import android.os.Looper;

import client.ApiOptionsHolder;
import common.ClientSettings;
import googleapi.Api;
import googleapi.GoogleApiClient;

public final class ClientBuilder extends Api.ClientBuilderBase<ApiOptionsHolder, NullOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
            ClientSettings clientSettings, Api.ApiOptions apiOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        NullOptions options = (NullOptions) apiOptions;
        throw null;
    }
}
