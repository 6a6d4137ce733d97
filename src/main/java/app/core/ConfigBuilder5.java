/*
 * Builder for ConfigProto2 that starts from its default instance.
 */
package app.core;

public final class ConfigBuilder5 extends AbstractMessageBuilder<ConfigProto2, ConfigBuilder5> implements HolderProvider {

    public ConfigBuilder5() {
        super(ConfigProto2.getDefaultInstance());
    }

    public final ConfigBuilder5 finalizeBuild() {
        // If a build already handed out the instance, copy it first so the reset leaves the built
        // message unchanged.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigProto2.resetFields(instance);
        return this;
    }

    public ConfigBuilder5(UnusedStub token) {
        super(ConfigProto2.getDefaultInstance());
    }
}
