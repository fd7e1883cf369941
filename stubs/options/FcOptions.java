// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package options;

public class FcOptions {
}
