/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (the persisted app-events store, relocated to this package): it stays
 * empty.
 */
package ag;

public final class c_2 {
}
