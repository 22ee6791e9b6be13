// Stand-in for a shrunk library class (its name was lost in shrinking): a RecyclerView row holder
// over the row's data binding.
package f.a.a.a;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class a<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public a(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T M() {
        return binding;
    }
}
