/*
 * Shows the splash layout for 1.2 seconds. It then opens the intro screen when no access token is
 * held and the main screen otherwise, clearing the task in both cases. Each onStart replaces the
 * pending delay. onStop raises the stopped flag, so a delay that completes while the activity is
 * stopped opens nothing, and the next onStart schedules a fresh one.
 */
package vn.com.cyretro.binhdien.screen;

import android.content.Intent;
import android.os.Bundle;

import app.ui.base.BaseActivity;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.screen.intro.IntroActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

public final class SplashActivity extends BaseActivity {
   /**
    * Handle of the pending delay; disposed and replaced on each onStart, but not disposed on stop.
    */
   public Disposable delayTask;
   /**
    * Starts true and is cleared only in onStart, so the delayed action navigates only between
    * onStart and onStop.
    */
   public boolean stopped = true;

   @Override
   public int getContainerId() {
      return 0;
   }

   @Override
   public int getPosition() {
      return R.layout.activity_splash;
   }

   @Override
   public void onBackPressed() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStatusBarStyle(true, false);
   }

   @Override
   public void onStart() {
      super.onStart();
      Disposable task = this.delayTask;
      if (task != null) {
         task.dispose();
      }

      this.stopped = false;

      // Opens the intro when there is no token, otherwise the main screen.
      final class OpenNextScreen extends Lambda<Unit> implements Function0<Unit> {
         public OpenNextScreen() {
            super(0);
         }

         @Override
         public Unit invoke() {
            // Checked when the delay fires rather than when it is scheduled, since onStop may have
            // run in between.
            if (!SplashActivity.this.stopped) {
               String token = MisaApplication.accessToken;
               if (token == null || token.length() == 0) {
                  BaseActivity context = SplashActivity.this;
                  Intrinsics.checkNotNullParameter(context, "context");
                  Intent intent = new Intent(context, IntroActivity.class);
                  // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                  intent.setFlags(268468224);
                  context.getNavigator().startScreen(intent);
               } else {
                  BaseActivity context = SplashActivity.this;
                  Intrinsics.checkNotNullParameter(context, "context");
                  Intent intent = new Intent(context, MainActivity.class);
                  intent.setFlags(268468224);
                  context.getNavigator().startScreen(intent);
               }
            }
            return Unit.INSTANCE;
         }
      }

      // A 1200 ms delay; mask 2 lets the second argument take its default.
      this.delayTask = BaseActivity.delayAction$default(this, 1200L, null, new OpenNextScreen(), 2, null);
   }

   @Override
   public void onStop() {
      super.onStop();
      this.stopped = true;
   }
}
