package co.bridaro.network;

/**
 * Exception used to warn that the network is currently offline.
 */
public final class NoNetworkException extends RuntimeException {
}
