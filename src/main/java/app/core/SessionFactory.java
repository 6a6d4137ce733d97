/*
 * Factory that builds a SessionImpl from the context, clock, logger and handler in the given
 * config.
 */
package app.core;

public final class SessionFactory implements Session2.Factory {
    @Override
    public Session2 create(Session2.Config config) {
        return new SessionImpl(config.context, config.clock, config.logger, config.handler);
    }
}
