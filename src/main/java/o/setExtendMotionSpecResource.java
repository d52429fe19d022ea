package o;

/**
 * An option a calendar may contain (o.MaterialCalendar2.containsResource); o.VideoEncoder's values are options.
 */
public interface setExtendMotionSpecResource {
}
