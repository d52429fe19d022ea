/*
 * Three speed levels, each fixed to a float: 0.5, 1.0 and 1.5.
 */
package support;

public enum PlaybackSpeed {

    LOW(0.5f), NORMAL(1.0f), HIGH(1.5f);

    private final float speed;

    PlaybackSpeed(float speed)
    {
        this.speed = speed;
    }

}
