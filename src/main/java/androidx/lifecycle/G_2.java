package androidx.lifecycle;

import android.view.View;

import viewmodel.StoreOwnerTagIds;

public abstract class G_2 {
    /**
     * Stores the owner as a view tag under StoreOwnerTagIds.viewTreeOwner, replacing any earlier
     * tag under that id.
     */
    public static final void a(View view, E_2 owner) {
        view.setTag(StoreOwnerTagIds.viewTreeOwner, owner);
    }
}
