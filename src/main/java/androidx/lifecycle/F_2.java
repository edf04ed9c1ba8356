package androidx.lifecycle;

import android.view.View;

import runtime.LifecycleTagIds;

public abstract class F_2 {
    /**
     * Stores the owner as a view tag under LifecycleTagIds.viewTreeOwner, replacing any earlier
     * tag under that id.
     */
    public static final void a(View view, l_2 owner) {
        view.setTag(LifecycleTagIds.viewTreeOwner, owner);
    }
}
