/*
 * Marker that extends Provider with no methods, accepted by DoubleCheck.of.
 */
package injection;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
