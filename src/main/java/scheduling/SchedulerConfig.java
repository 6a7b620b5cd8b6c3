package scheduling;

import time.Clock;

import transport.Priority;

import java.util.HashMap;

/**
 * A configuration to decide how a job should be scheduled.
 */
public final class SchedulerConfig {
  public final Clock clock;
  public final HashMap<Priority, BackoffConfig> values;

  public SchedulerConfig(Clock clock, HashMap<Priority, BackoffConfig> values) {
    this.clock = clock;
    this.values = values;
  }

  /**
   * Given a priority, the next call time and the retry count, it returns the delay before the job
   * should run.
   */
  public final long computeDelay(Priority priority, long nextCallTime, int numRetries) {
    // Time left until nextCallTime; negative when that time has already passed.
    long baseDelay = nextCallTime - clock.getTime();
    // Every priority passed in must have an entry, otherwise config is null.
    BackoffConfig config = values.get(priority);
    // a base delay of at most 1 is taken as 2 inside the logarithm
    long flooredBaseDelay = config.baseDelay > 1L ? config.baseDelay : 2L;
    // Result is min(max(time until next call, backoff), maxDelay). With baseDelay 1000, retry 1
    // gives 1000 because log(0) makes the ratio non-positive, retry 2 gives 1000*3*4/3 = 4000, and
    // retry 3 about 10905.
    return Math.min(
        Math.max(
            baseDelay,
            (long)
                (config.baseDelay
                    * Math.pow(3, (numRetries - 1))
                    * Math.max(
                        1,
                        Math.log(10000.0)
                            / Math.log(flooredBaseDelay * (numRetries - 1))))),
        config.maxDelay);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof SchedulerConfig) {
      SchedulerConfig config = (SchedulerConfig) obj;
      return clock.equals(config.clock) && values.equals(config.values);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Combines the same fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= clock.hashCode();
    h *= 1000003;
    h ^= values.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SchedulerConfig{" + "clock=" + clock + ", values=" + values + "}";
  }
}
