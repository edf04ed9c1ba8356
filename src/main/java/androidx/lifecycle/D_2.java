package androidx.lifecycle;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keyed store of z_2 instances. LinkedHashMap keeps first-insertion order for a().
 */
public class D_2 {
    private final Map a = new LinkedHashMap();

    /**
     * Calls a() on every entry, then empties the map.
     */
    public final void a() {
        for (z_2 vm : (Collection<z_2>) this.a.values()) {
            vm.a();
        }
        this.a.clear();
    }

    public final z_2 b(String key) {
        return (z_2) this.a.get(key);
    }

    /**
     * Returns a copy, so callers can iterate while the store changes.
     */
    public final Set c() {
        return new HashSet(this.a.keySet());
    }

    /**
     * Putting under an existing key calls d() on the displaced instance.
     */
    public final void d(String key, z_2 viewModel) {
        z_2 previous = (z_2) this.a.put(key, viewModel);
        if (previous != null) {
            previous.d();
        }
    }
}
