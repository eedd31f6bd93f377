package injection;

import il.a_2;

/**
 * Marker type accepted by DoubleCheck.of. It adds no methods.
 */
public interface ScopedProvider extends a_2 {
}
