/*
 * A callback that answers true to keep, or false to drop, the entry at index of points.
 */
package app.filter;

/**
 * Decides whether the point at an index of a list of coordinates is kept.
 */
public interface PointFilter {
    boolean accept(float[] points, int index);
}
