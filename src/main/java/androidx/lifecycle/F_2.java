package androidx.lifecycle;

import android.view.View;

import androidx.lifecycle.runtime.R;

public abstract class F_2 {
    /**
     * Stores the owner as a view tag under R.id.view_tree_lifecycle_owner, replacing any earlier
     * tag under that id.
     */
    public static final void a(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
