// Stand-in for the Auto Image Slider library (not served by any registry): one slider page, an
// image loaded from a URL with Glide, reporting taps to its OnSliderClickListener.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SliderView extends FrameLayout {

    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }

    private final ImageView imageView;
    private String imageUrl;
    private boolean loaded;

    public SliderView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        loaded = false;
        if (isAttachedToWindow()) load();
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
        if (loaded) load();
    }

    public void setOnSliderClickListener(OnSliderClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onSliderClick(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) load();
    }

    /** Loads once the page is on screen, so Glide's transformation follows the final scale type. */
    private void load() {
        if (imageUrl == null) return;
        Glide.with(imageView).load(imageUrl).into(imageView);
        loaded = true;
    }
}
