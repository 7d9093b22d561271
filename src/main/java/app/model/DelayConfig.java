package app.model;

/** Set as a feed container's tag: how long a rendered Pangle express feed ad waits before it takes the container's place. */
public class DelayConfig {
    /** Seconds. */
    public int delay;
}
