package co.bridaro.viewmodifier;

/** Listens to view modifications. */
public class ModifierListener {
}
