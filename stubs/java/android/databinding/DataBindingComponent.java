// Stand-in for the data binding runtime (not served): the component handed to generated bindings.
package android.databinding;

public interface DataBindingComponent {
}
