package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class C_2 {
    /**
     * Uses the owner's own extras when it is a HasDefaultViewModelProviderFactory, otherwise the shared default instance.
     */
    public static final CreationExtras a(E_2 owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
