package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewBindings {


    @BindingAdapter("animRotate")
    public static final void animRotate(@NotNull final View view, final float degrees) {
        Intrinsics.checkNotNullParameter(view, "v");
        // With zero size the pivot cannot be centered, so the rotation waits until the view has
        // been measured; a view laid out at zero size shows nothing to animate and takes the
        // rotation at once.
        if (view.getHeight() <= 0 || view.getWidth() <= 0) {
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                view.setRotation(degrees);
            } else {
                // The listener removes itself first, so it runs on one layout pass only.
                view.addOnLayoutChangeListener((new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(@NotNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Intrinsics.checkParameterIsNotNull(v, "view");
                        v.removeOnLayoutChangeListener(this);
                        animRotate(view, degrees);
                    }
                }));
            }
        } else {
            // The pivot is the view's center: a 200x100 view gets a pivot of (100, 50).
            view.setPivotX(view.getWidth() / 2.0F);
            view.setPivotY(view.getHeight() / 2.0F);
            if (view.getRotation() != degrees) {
                ViewPropertyAnimator animator = view.animate();
                // Cancelling first lets the new target replace a running rotation instead of
                // running alongside it.
                animator.cancel();
                animator.rotation(degrees).start();
            }
        }

    }


}
