package co.bridaro.viewmodifier;

/** Changes views on behalf of the app. */
public class ViewModifier {
}
