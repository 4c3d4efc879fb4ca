package unnamed;

/** A guide shown over other apps (WallpaperGuideToast) until it is dismissed. */
public interface ToastController {
    void show();

    void dismiss();
}
