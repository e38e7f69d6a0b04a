// Stands in for androidx.collection.ArrayMap: g is the size (SimpleArrayMap.mSize), h keyAt, k valueAt.
package h.f;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public class a<K, V> extends ArrayMap<K, V> {
    public int g;

    public a() {
        super();
    }

    public a(int capacity) {
        super(capacity);
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V k(int index) {
        return valueAt(index);
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        g = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        super.putAll(array);
        g = size();
    }

    @Override
    public V removeAt(int index) {
        V removed = super.removeAt(index);
        g = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        g = size();
    }
}
