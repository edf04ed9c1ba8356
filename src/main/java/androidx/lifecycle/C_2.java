package androidx.lifecycle;

import viewmodel.Extras;

public abstract class C_2 {
    /**
     * Uses the owner's own extras when it is an f_2, otherwise the shared default instance.
     */
    public static final Extras a(E_2 owner) {
        if (owner instanceof f_2) {
            return ((f_2) owner).a();
        }
        return Extras.Default.INSTANCE;
    }
}
