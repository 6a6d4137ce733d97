/*
 * Builder for ConfigMessage that starts from the message's default instance.
 */
package app.core;

public final class ConfigBuilder3 extends AbstractMessageBuilder<ConfigMessage, ConfigBuilder3> implements HolderProvider {
  public ConfigBuilder3() {
    super(ConfigMessage.defaultInstance());
  }
}
