// Stand-in for the androidx databinding runtime, which no registry serves: the component type the
// binding classes take. No binding adapter of this app needs one, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
