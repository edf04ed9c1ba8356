package androidx.lifecycle;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keyed store of ViewModel instances. LinkedHashMap keeps first-insertion order for a().
 */
public class D_2 {
    private final Map a = new LinkedHashMap();

    /**
     * Calls clear() on every entry, then empties the map.
     */
    public final void a() {
        for (ViewModel vm : (Collection<ViewModel>) this.a.values()) {
            vm.clear();
        }
        this.a.clear();
    }

    public final ViewModel b(String key) {
        return (ViewModel) this.a.get(key);
    }

    /**
     * Returns a copy, so callers can iterate while the store changes.
     */
    public final Set c() {
        return new HashSet(this.a.keySet());
    }

    /**
     * Putting under an existing key calls onCleared() on the displaced instance.
     */
    public final void d(String key, ViewModel viewModel) {
        ViewModel previous = (ViewModel) this.a.put(key, viewModel);
        if (previous != null) {
            previous.onCleared();
        }
    }
}
