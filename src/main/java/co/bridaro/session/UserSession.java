package co.bridaro.session;

/** The signed-in user's session, shared app-wide by the component. */
public class UserSession {
}
