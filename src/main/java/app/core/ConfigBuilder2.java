/*
 * Builder for Config2 messages that starts from Config2's default instance.
 */
package app.core;

public final class ConfigBuilder2
   extends AbstractMessageBuilder<Config2, ConfigBuilder2>
   implements HolderProvider {

   public ConfigBuilder2() {
      super(Config2.defaultInstance());
   }
}
