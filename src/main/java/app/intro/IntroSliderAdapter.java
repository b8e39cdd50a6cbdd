package app.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

import vn.com.cyretro.binhdien.staff.R;

public final class IntroSliderAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<IntroSlide> slides;

    /**
     * Returns the number of slides.
     */
    @Override
    public int getCount() {
        // The page count follows the list, so slides must not be null.
        return slides.size();
    }

    /**
     * Determines whether the page view is the given key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because f returns the view itself as the key, identity comparison is enough.
        return view == object;
    }

    /**
     * Creates the page for the given position and adds it to the pager.
     * The created view is also the key object of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With a null root, the item root's layout attributes are dropped; the pager applies its
        // defaults on addView.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_slider, null);
        ((LottieAnimationView) view.findViewById(ViewIds.lavLottieAnimationViewOne)).setAnimation(slides.get(position).imageName);
        ((AppCompatTextView) view.findViewById(ViewIds.tvContent)).setText(slides.get(position).content);
        ((AppCompatTextView) view.findViewById(ViewIds.tvIntroTitle)).setText(slides.get(position).title);
        ((ViewPager) container).addView(view, 0);

        return view;
    }

    /**
     * Removes the page view from the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * The list is stored, not copied, so later changes to it change the page count.
     */
    public IntroSliderAdapter(Context context, ArrayList<IntroSlide> imageResource) {
        this.context = context;
        this.slides = imageResource;
    }
}
