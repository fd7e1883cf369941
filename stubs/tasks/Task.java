// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package tasks;

public class Task<T> {
}
