package vn.com.cyretro.binhdien.screen.intro;

import v1.a.m.d_2;

// Error handler for the intro auto-scroll timer; errors are ignored.
public final class ErrorLogger<T> implements d_2 {
   /**
    * One shared instance serves every subscription, and it keeps no state.
    */
   public static final ErrorLogger INSTANCE;

   static {
      ErrorLogger instance = new ErrorLogger<>();
      INSTANCE = instance;
   }

   @Override
   public void a(Object error) {
   }
}
