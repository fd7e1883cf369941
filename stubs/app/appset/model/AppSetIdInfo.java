// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package app.appset.model;

public class AppSetIdInfo {
}
