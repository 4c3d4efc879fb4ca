/*
 * Static facade over Glide that cannot be instantiated. It passes each call straight to the
 * matching Glide static method. Each with overload takes a lifecycle owner (Context, Activity,
 * Fragment or View) and casts Glide's request manager to GlideRequestBuilder. The init and
 * tearDown methods replace or discard Glide's global singleton and are marked for tests.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class ImageLoader {
    /**
     * Private so that only the static methods are used.
     */
    private ImageLoader() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
       return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void init(Glide glide) {
        // Glide expects a replacement instance to be set before the singleton is first obtained.
        Glide.init(glide);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequestBuilder with(@NonNull Context it) {
        // The cast only succeeds if the manager Glide returns is a GlideRequestBuilder; otherwise
        // it throws ClassCastException. The same holds for every with overload below.
        return (GlideRequestBuilder) Glide.with(it);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }


    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder glideBuilder) {
        Glide.init(context, glideBuilder);
    }



    @NonNull
    public static GlideRequestBuilder with(@NonNull Activity it) {
        return (GlideRequestBuilder) Glide.with(it);
    }

    @NonNull
    public static GlideRequestBuilder with(@NonNull FragmentActivity it) {
        return (GlideRequestBuilder) Glide.with(it);
    }

    @NonNull
    public static GlideRequestBuilder with(@NonNull Fragment it) {
        return (GlideRequestBuilder) Glide.with(it);
    }

    @Deprecated
    @NonNull
    public static GlideRequestBuilder with(@NonNull android.app.Fragment it) {
        return (GlideRequestBuilder) Glide.with(it);
    }

    @NonNull
    public static GlideRequestBuilder with(@NonNull View it) {
        return (GlideRequestBuilder) Glide.with(it);
    }
}
