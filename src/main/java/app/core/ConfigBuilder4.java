/*
 * Builder for ConfigMessage that starts from its default instance.
 */
package app.core;

public final class ConfigBuilder4 extends AbstractMessageBuilder<ConfigMessage, ConfigBuilder4> implements HolderProvider {
   public ConfigBuilder4() {
      super(ConfigMessage.defaultInstance());
   }

   /**
    * The argument is ignored, so this gives the same start as the no-argument constructor.
    */
   public ConfigBuilder4(UnusedStub options) {
      super(ConfigMessage.defaultInstance());
   }
}
