package app.core;

/**
 * The push client's REST connection used to send outcomes; the requests go through
 * {@link MeasureSender}.
 */
public class OutcomeListener implements HttpClient {
}
