// Stand-in for datatransport's SchedulerConfig.ConfigValue (library internal).
package scheduling;

public class BackoffConfig {
    public long baseDelay;
    public long maxDelay;
}
