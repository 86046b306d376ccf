// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters for ImageView: an image from a URL, or from a drawable resource.
 */
public class ViewAdapter {

    /**
     * Loads the URL with Glide. The placeholder resource shows while it loads and when the URL is
     * empty or fails; 0 means none.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Shows the drawable resource; 0 clears the image.
     */
    @BindingAdapter("resouresImageView")
    public static void resouresImageView(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
