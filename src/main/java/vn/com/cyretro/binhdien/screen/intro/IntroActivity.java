/*
 * Shows three intro slides in a ViewPager with a dots indicator and three navigation buttons, and
 * advances the slides on a timer. onCreate fills introPages and binds the pager, indicator and
 * page listener. onResume starts the timer and onPause disposes it, so the timer runs only while
 * the activity is in the foreground. Every view is fetched through one lazily built id-to-view
 * cache, which also backs the public lookup methods.
 */
package vn.com.cyretro.binhdien.screen.intro;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.intro.IntroPageListener;
import app.intro.IntroSlide;
import app.intro.IntroSliderAdapter;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.IntroNavigationClickListener;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.binhdien.staff.R;
import io.reactivex.disposables.Disposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntroActivity extends BaseActivity {
   /**
    * At most one timer is held here; startAutoScroll disposes the old one before storing the new
    * one.
    */
   public Disposable autoScrollTask;
   /**
    * Created on the first lookup; entries are never removed for the activity's life.
    */
   public HashMap viewCache;
   /**
    * Replaced in onCreate; its size bounds the auto-scroll and sets the pager's offscreen limit.
    */
   public ArrayList<IntroSlide> introPages = new ArrayList<>();

   // Moves to the next intro page every 50 seconds until the last page is shown.
   public final void startAutoScroll() {
      Disposable task = this.autoScrollTask;
      if (task != null) {
         task.dispose();
      }

      TimeUnit unit = TimeUnit.MILLISECONDS;
      Scheduler scheduler = Schedulers.computation();
      // Ticks come from the computation scheduler passed to interval, and observeOn moves handling
      // to the main thread, which the ViewPager calls need. The first tick also waits the full 50
      // seconds.
      this.autoScrollTask = Observable.interval(50000L, 50000L, unit, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
         @Override
         public void accept(Object tick) {
            ViewPager pager = (ViewPager)IntroActivity.this._$_findCachedViewById(ViewIds.viewPager);
            Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
            // With three pages the limit is index 2: index 0 goes to 1, 1 goes to 2, and at 2 the
            // tick does nothing while the timer keeps running.
            if (pager.getCurrentItem() < IntroActivity.this.introPages.size() - 1) {
               ViewPager target = (ViewPager)IntroActivity.this._$_findCachedViewById(ViewIds.viewPager);
               Intrinsics.checkNotNullExpressionValue(target, "viewPager");
               pager = (ViewPager)IntroActivity.this._$_findCachedViewById(ViewIds.viewPager);
               Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
               target.setCurrentItem(pager.getCurrentItem() + 1);
            }

         }
      }, ErrorLogger.INSTANCE);
   }

   /**
    * Static entry point that runs the same dispose-and-resubscribe path from outside the class,
    * restarting the 50-second wait.
    */
   public static final void access$startAutoScroll(IntroActivity activity) {
      activity.startAutoScroll();
   }

   /**
    * A miss calls findViewById and stores the result. A stored null reads back as a miss, so an
    * absent id is looked up again on each call.
    */
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public int getContainerId() {
      return 0;
   }

   @Override
   public int getPosition() {
      return R.layout.activity_intro;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStatusBarStyle(true, false);
      this.setWindowBackground(R.drawable.bg_window_white);
      // Each slide pairs a JSON asset name with a title and a description string.
      IntroSlide[] slides = new IntroSlide[3];
      String title1 = this.getString(R.string.save_point);
      Intrinsics.checkNotNullExpressionValue(title1, "getString(R.string.save_point)");
      String description1 = this.getString(R.string.intro_description1);
      Intrinsics.checkNotNullExpressionValue(description1, "getString(R.string.intro_description1)");
      slides[0] = new IntroSlide("intro1.json", title1, description1);
      String title2 = this.getString(R.string.change_gift);
      Intrinsics.checkNotNullExpressionValue(title2, "getString(R.string.change_gift)");
      String description2 = this.getString(R.string.intro_description2);
      Intrinsics.checkNotNullExpressionValue(description2, "getString(R.string.intro_description2)");
      slides[1] = new IntroSlide("intro2.json", title2, description2);
      String title3 = this.getString(R.string.news);
      Intrinsics.checkNotNullExpressionValue(title3, "getString(R.string.news)");
      String description3 = this.getString(R.string.intro_description3);
      Intrinsics.checkNotNullExpressionValue(description3, "getString(R.string.intro_description3)");
      slides[2] = new IntroSlide("intro3.json", title3, description3);
      this.introPages = CollectionsKt.arrayListOf(slides);
      ViewPager pager = (ViewPager)this._$_findCachedViewById(ViewIds.viewPager);
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      pager.setAdapter(new IntroSliderAdapter(this, this.introPages));
      pager = (ViewPager)this._$_findCachedViewById(ViewIds.viewPager);
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      // Setting the limit to the page count (3) keeps every slide's page alive instead of
      // recreating pages when they are swiped away.
      pager.setOffscreenPageLimit(this.introPages.size());
      ((DotsIndicator)this._$_findCachedViewById(ViewIds.dotsIndicator)).setViewPager((ViewPager)this._$_findCachedViewById(ViewIds.viewPager));
      ((ViewPager)this._$_findCachedViewById(ViewIds.viewPager)).addOnPageChangeListener(new IntroPageListener(this));
      AppCompatTextView button = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvBtnNext);
      Intrinsics.checkNotNullExpressionValue(button, "tvBtnNext");
      // Each button gets the same listener class and this activity, told apart by the integer 0, 1
      // or 2.
      AppUtilsKt.setOnClick(button, new IntroNavigationClickListener(0, this));
      button = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvSkip);
      Intrinsics.checkNotNullExpressionValue(button, "tvSkip");
      AppUtilsKt.setOnClick(button, new IntroNavigationClickListener(1, this));
      button = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvNextPage);
      Intrinsics.checkNotNullExpressionValue(button, "tvNextPage");
      AppUtilsKt.setOnClick(button, new IntroNavigationClickListener(2, this));
   }

   @Override
   public void onPause() {
      // Disposed before super.onPause so no tick moves the pager while paused; onResume then
      // restarts the full 50-second wait.
      Disposable task = this.autoScrollTask;
      if (task != null) {
         task.dispose();
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.startAutoScroll();
   }

   /** The names the intro listeners use for _$_findCachedViewById. */
   public View findCachedView(int id) {
      return _$_findCachedViewById(id);
   }

   /**
    * Second alias for the same cache lookup.
    */
   public View findViewCached(int id) {
      return _$_findCachedViewById(id);
   }
}
