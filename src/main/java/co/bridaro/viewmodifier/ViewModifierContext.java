package co.bridaro.viewmodifier;

/** Where view modifications take place. */
public interface ViewModifierContext {
}
