// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package timing;

public class ClockSource {
}
