package co.bridaro.viewmodifier;

/** An action on a view. */
public class ViewAction {
}
