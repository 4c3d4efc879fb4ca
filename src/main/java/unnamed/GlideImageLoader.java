/*
 * Loads an image from a URL into an ImageView with Glide, scaled with fitCenter; the second
 * overload first resizes the request to the given width and height.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideImageLoader {
    public void show(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).fitCenter().into(imageView);
    }

    public void show(ImageView imageView, String url, int width, int height) {
        Glide.with(imageView.getContext()).load(url).override(width, height).fitCenter().into(imageView);
    }
}
