package android.databinding;

/**
 * The component type that com.android.databinding:library:1.3.1 expects the app build to
 * generate. The app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
