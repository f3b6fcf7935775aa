/*
 * Starts Picasso loads: the first overload returns the request for further options, while the
 * second sends it straight into an image view.
 */
package cn.sylarel.xinangou.lib.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads pictures by URL through the image loader.
 */
public class ImageHelper {
    public static RequestCreator loadImage(Context context, String url) {
        return Picasso.with(context).load(url);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url).into(imageView);
    }
}
