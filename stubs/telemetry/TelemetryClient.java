// Stand-in for play-services' telemetry logging client (library internal).
package telemetry;

import common.ApiClient;

public class TelemetryClient extends ApiClient {
}
