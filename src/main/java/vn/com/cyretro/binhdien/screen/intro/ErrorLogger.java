package vn.com.cyretro.binhdien.screen.intro;

import io.reactivex.functions.Consumer;

// Error handler for the intro auto-scroll timer; errors are ignored.
public final class ErrorLogger<T> implements Consumer {
   /**
    * One shared instance serves every subscription, and it keeps no state.
    */
   public static final ErrorLogger INSTANCE;

   static {
      ErrorLogger instance = new ErrorLogger<>();
      INSTANCE = instance;
   }

   @Override
   public void accept(Object error) {
   }
}
