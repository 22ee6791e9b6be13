// Stand-in for the data binding library (its runtime is not served here): the component that
// binding adapters would come from; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
