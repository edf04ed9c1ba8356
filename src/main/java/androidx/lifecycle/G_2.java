package androidx.lifecycle;

import android.view.View;

import androidx.lifecycle.viewmodel.R;

public abstract class G_2 {
    /**
     * Stores the owner as a view tag under R.id.view_tree_view_model_store_owner, replacing any earlier
     * tag under that id.
     */
    public static final void a(View view, E_2 owner) {
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }
}
