/*
 * Message holding a state code, an encoded poll period and a policy byte sequence, with one shared
 * default instance registered with ProtoMessage4 when the class loads. Static setters change a
 * given instance directly. The getters translate stored values: the poll period is decoded and the
 * state is mapped to another number, and both fall back to 1 on zero. dynamicMethod gives the
 * framework builders, new instances, the default instance and message info, chosen by operation
 * id.
 */
package app.core;

public final class PowerSettings extends ProtoMessage4<PowerSettings, PowerSettingsBuilder> implements HolderProvider {
   private static final PowerSettings DEFAULT_INSTANCE = new PowerSettings();
   private int state;
   private int pollPeriod;
   private ByteSequence policy = ByteSequence.EMPTY;

   static {
      ProtoMessage4.registerDefaultInstance(PowerSettings.class, DEFAULT_INSTANCE);
   }

   public static void setStateToTwo(PowerSettings settings) {
      settings.state = 2;
   }

   public static void setPollPeriodToFive(PowerSettings settings) {
      // The period is stored encoded, and getPollPeriod decodes it.
      settings.pollPeriod = PollPeriodCodec.encode(5);
   }

   public static PowerSettingsBuilder newBuilder() {
      return (PowerSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches on the requested operation id (one-based).
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Method 1 returns byte 1, 3 returns message info, 4 a new instance, 5 a builder and 6 the
      // default instance. Any other method, 2 included, returns null.
      int operation = method - 1;
      if (operation != 0) {
         if (operation != 2) {
            if (operation != 3) {
               if (operation != 4) {
                  if (operation != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new PowerSettingsBuilder(null);
            }
            return new PowerSettings();
         }
         Object[] fields = new Object[]{"", "", ""};
         PowerSettings defaultInstance = DEFAULT_INSTANCE;
         return new MessageInfo(defaultInstance, "", fields);
      }
      return (byte) 1;
   }

   public static PowerSettings getDefault() {
      return DEFAULT_INSTANCE;
   }

   public static void setPolicy(PowerSettings settings, ByteSequence policy) {
      settings.policy = policy;
   }

   public static PowerSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getPollPeriod() {
      int decoded = PollPeriodCodec.decode(this.pollPeriod);
      // A decoded period of 0 is reported as 1.
      return decoded == 0 ? 1 : decoded;
   }

   /**
    * States map as follows: 0 gives 2, 2 gives 4, 3 gives 5, 4 gives 6 and 5 gives 7. Any other
    * state gives 0, which is returned as 1. For example, after setStateToTwo this returns 4.
    */
   public final int getStateNumber() {
      int state = this.state;
      int number = 5;
      if (state != 0) {
         if (state != 2) {
            if (state != 3) {
               if (state != 4) {
                  if (state != 5) {
                     number = 0;
                  } else {
                     number = 7;
                  }
               } else {
                  number = 6;
               }
            }
         } else {
            number = 4;
         }
      } else {
         number = 2;
      }

      if (number == 0) {
         return 1;
      }

      return number;
   }

   public final ByteSequence getPolicy() {
      return this.policy;
   }
}
