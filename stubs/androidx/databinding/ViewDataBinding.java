// Stand-in for the data binding library (its runtime is not served here): the base of every
// binding class, holding the root view of the layout it was built from.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
