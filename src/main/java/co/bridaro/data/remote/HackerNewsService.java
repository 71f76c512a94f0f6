package co.bridaro.data.remote;

/**
 * Named by the app component; it has no calls.
 */
public interface HackerNewsService {
}
