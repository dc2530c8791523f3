package android.databinding;

/**
 * The component interface the data-binding build tools normally generate. The app's bindings use
 * no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
