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

import v1.a.g;
import v1.a.m.d_2;
import v1.a.n.e.b.n;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Intro slider with three pages. It auto-advances only between onResume and onPause.
 */
public final class IntroActivity extends BaseActivity {
   public v1.a.k.b autoScrollTask;
   public HashMap viewCache;
   public ArrayList<IntroSlide> introPages = new ArrayList<>();

   // Moves to the next intro page every 50 seconds until the last page is shown.
   public final void startAutoScroll() {
      // onResume calls this every time, so cancelling the previous timer keeps at most one
      // running.
      v1.a.k.b task = this.autoScrollTask;
      if (task != null) {
         task.f();
      }

      TimeUnit unit = TimeUnit.MILLISECONDS;
      g scheduler = v1.a.p.a.a_5;
      v1.a.n.b.b.a(unit, "unit is null");
      v1.a.n.b.b.a(scheduler, "scheduler is null");
      // Initial delay and period are both 50000 ms, so the first advance comes 50 s after resume.
      // Negative values would be clamped to 0. Errors go to ErrorLogger.
      this.autoScrollTask = (new n(Math.max(0L, 50000L), Math.max(0L, 50000L), unit, scheduler)).n(v1.a.p.a.b_3).k(v1.a.j.a.a.a()).l(new d_2() {
         @Override
         public void a(Object tick) {
            ViewPager pager = (ViewPager)IntroActivity.this._$_findCachedViewById(ViewIds.viewPager);
            x1.p.c.g.d(pager, "viewPager");
            // On the last page (index 2 of 3) a tick does nothing. The timer keeps running until
            // the pause.
            if (pager.getCurrentItem() < IntroActivity.this.introPages.size() - 1) {
               ViewPager target = (ViewPager)IntroActivity.this._$_findCachedViewById(ViewIds.viewPager);
               x1.p.c.g.d(target, "viewPager");
               pager = (ViewPager)IntroActivity.this._$_findCachedViewById(ViewIds.viewPager);
               x1.p.c.g.d(pager, "viewPager");
               target.setCurrentItem(pager.getCurrentItem() + 1);
            }

         }
      }, ErrorLogger.INSTANCE, v1.a.n.b.a.c, v1.a.n.b.a.d);
   }

   /**
    * Static forwarder to startAutoScroll for callers outside this class.
    */
   public static final void access$startAutoScroll(IntroActivity activity) {
      activity.startAutoScroll();
   }

   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      // A null lookup is stored but still counts as a miss, so a missing view is searched again on
      // every call.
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
      IntroSlide[] slides = new IntroSlide[3];
      String title1 = this.getString(R.string.save_point);
      x1.p.c.g.d(title1, "getString(R.string.save_point)");
      String description1 = this.getString(R.string.intro_description1);
      x1.p.c.g.d(description1, "getString(R.string.intro_description1)");
      slides[0] = new IntroSlide("intro1.json", title1, description1);
      String title2 = this.getString(R.string.change_gift);
      x1.p.c.g.d(title2, "getString(R.string.change_gift)");
      String description2 = this.getString(R.string.intro_description2);
      x1.p.c.g.d(description2, "getString(R.string.intro_description2)");
      slides[1] = new IntroSlide("intro2.json", title2, description2);
      String title3 = this.getString(R.string.news);
      x1.p.c.g.d(title3, "getString(R.string.news)");
      String description3 = this.getString(R.string.intro_description3);
      x1.p.c.g.d(description3, "getString(R.string.intro_description3)");
      slides[2] = new IntroSlide("intro3.json", title3, description3);
      // Replaces the initial empty list with the three slides. The adapter and the timer both read
      // this list.
      this.introPages = u1.l.a.b.e.q.f.f(slides);
      ViewPager pager = (ViewPager)this._$_findCachedViewById(ViewIds.viewPager);
      x1.p.c.g.d(pager, "viewPager");
      pager.setAdapter(new IntroSliderAdapter(this, this.introPages));
      pager = (ViewPager)this._$_findCachedViewById(ViewIds.viewPager);
      x1.p.c.g.d(pager, "viewPager");
      // The limit equals the page count (3), so all pages stay built while swiping.
      pager.setOffscreenPageLimit(this.introPages.size());
      ((DotsIndicator)this._$_findCachedViewById(ViewIds.dotsIndicator)).setViewPager((ViewPager)this._$_findCachedViewById(ViewIds.viewPager));
      ((ViewPager)this._$_findCachedViewById(ViewIds.viewPager)).b(new IntroPageListener(this));
      AppCompatTextView button = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvBtnNext);
      x1.p.c.g.d(button, "tvBtnNext");
      AppUtilsKt.setOnClick(button, new IntroNavigationClickListener(0, this));
      button = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvSkip);
      x1.p.c.g.d(button, "tvSkip");
      AppUtilsKt.setOnClick(button, new IntroNavigationClickListener(1, this));
      button = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvNextPage);
      x1.p.c.g.d(button, "tvNextPage");
      AppUtilsKt.setOnClick(button, new IntroNavigationClickListener(2, this));
   }

   @Override
   public void onPause() {
      // Stops the timer before pausing, so no page change happens while the screen is in the
      // background.
      v1.a.k.b task = this.autoScrollTask;
      if (task != null) {
         task.f();
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.startAutoScroll();
   }
}
