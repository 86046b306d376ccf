/*
 * Binds a list of image paths to a Banner. Each path is loaded into its page through Glide, and a
 * tapped page's position is passed to an optional command. Autoplay then starts with the given
 * delay.
 */
package me.goldze.mvvmhabit.binding.viewadapter.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Banner的ViewAdapter
 *
 */
public class ViewAdapter {
    public static void setImageUri(Banner banner, List<String> imgList, int delayTime, final BindingCommand<Integer> bannerPosition) {
        // A null list leaves the banner untouched, while an empty list still configures and starts
        // it.
        if (imgList == null) {
            return;
        }
        // A delay of 0 falls back to 1000 ms, so autoplay still advances; for example, delayTime 0
        // becomes 1000.
        if (delayTime == 0) delayTime = 1000;
        //设置图片加载器
        banner.setImages(imgList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The cast expects every entry handed over from imgList to be a String
                        // path.
                        String imagePath = (String) path;
                        Glide.with(context).load(imagePath).into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The command is optional; without it, taps on the banner do nothing.
                        if (bannerPosition != null) {
                            bannerPosition.execute(position);
                        }
                    }
                })
                .setDelayTime(delayTime)
                .isAutoPlay(true)
                .start();
    }
}
