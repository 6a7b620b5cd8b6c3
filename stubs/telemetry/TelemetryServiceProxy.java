// Stand-in for play-services' telemetry service binder proxy (library internal).
package telemetry;

import binder.BaseProxy;

public class TelemetryServiceProxy extends BaseProxy {
}
