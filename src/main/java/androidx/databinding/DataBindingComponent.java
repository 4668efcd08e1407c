package androidx.databinding;

/**
 * The component interface that the bindings and the runtime name; this app binds no adapters.
 */
public interface DataBindingComponent {
}
