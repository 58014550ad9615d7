// Stand-in for the data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** Stand-in: the component handed to generated bindings; this app declares no binding adapters. */
public interface DataBindingComponent {
}
