/*
 * Adds only a constructor; setters and build come from AbstractMessageBuilder, seeded with
 * ExperimentConfig's default instance.
 */
package app.core;

/**
 * Builder for {@link ExperimentConfig}; each new builder starts from the default instance.
 */
public final class ExperimentConfigBuilder extends AbstractMessageBuilder<ExperimentConfig, ExperimentConfigBuilder> implements HolderProvider {
    public ExperimentConfigBuilder() {
        super(ExperimentConfig.getDefaultInstance());
    }
}
