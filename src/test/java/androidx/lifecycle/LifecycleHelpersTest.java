package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleHelpersTest {

    static class Model extends ViewModel {
        int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    static class Owner implements E_2, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        final CreationExtras extras = new MutableCreationExtras();

        @Override public D_2 u() { return new D_2(); }
        @Override public ViewModelStore getViewModelStore() { return new ViewModelStore(); }
        @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return new ViewModelProvider.NewInstanceFactory(); }
        @Override public CreationExtras getDefaultViewModelCreationExtras() { return extras; }
    }

    @Test
    public void storeKeepsReplacesAndClears() {
        D_2 store = new D_2();
        Model a = new Model(), b = new Model(), c = new Model();
        store.d("x", a);
        store.d("y", b);
        store.d("x", c);
        assertEquals(1, a.cleared);
        assertSame(c, store.b("x"));
        assertEquals(new HashSet<>(Arrays.asList("x", "y")), store.c());
        store.a();
        assertEquals(1, b.cleared);
        assertEquals(1, c.cleared);
        assertNull(store.b("y"));
        assertEquals(0, store.c().size());
    }

    @Test
    public void extrasAndViewTreeOwners() {
        Owner owner = new Owner();
        assertSame(owner.extras, C_2.a(owner));
        assertSame(CreationExtras.Empty.INSTANCE, C_2.a(() -> new D_2()));

        View view = new View(RuntimeEnvironment.getApplication());
        LifecycleOwner lifecycleOwner = () -> null;
        F_2.a(view, lifecycleOwner);
        G_2.a(view, owner);
        assertSame(lifecycleOwner, ViewTreeLifecycleOwner.get(view));
        assertSame(owner, ViewTreeViewModelStoreOwner.get(view));
    }
}
