package app.core;

public interface ScopeProvider {
   ScopeProvider.Scope2 resolve(String key);

   public static enum Scope2 {
      NONE(0),
      SDK(1),
      GLOBAL(2),
      COMBINED(3);

      public final int value;

      private Scope2(int value) {
         this.value = value;
      }
   }
}
