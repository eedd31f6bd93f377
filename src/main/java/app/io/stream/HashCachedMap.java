/*
 * ArrayBackedMap that stores its hashCode in cachedHash and clears that cache in each mutating
 * override before delegating, so the next hashCode call recomputes from the new contents.
 */
package app.io.stream;

public final class HashCachedMap extends collection.ArrayBackedMap {
    /**
     * 0 means not yet computed, so a map whose true hash is 0 recomputes on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(collection.ArrayBackedSimpleMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    protected HashCachedMap() {
        super((collection.ArrayBackedSimpleMap) null);
    }
}
