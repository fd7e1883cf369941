// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package googleapi;

public class Api {
  public interface ApiOptions {
  }
  public interface Client {
  }
  public static abstract class ClientBuilderBase<T0,T1> {
    public Api.Client buildClient(android.content.Context a, android.os.Looper b, common.ClientSettings c, Api.ApiOptions d, GoogleApiClient.ConnectionCallbacks e, GoogleApiClient.ConnectionFailedListener f) {return null;}
  }
}
