/*
 * Rotates a view with an ObjectAnimator on the rotation property and reports its lifecycle through
 * the AnimStatus LiveData held by the base class. start builds and runs a new animator with the
 * shared RotationListener attached, which posts Start, Repeat, Cancel or End while rotationAnim is
 * set and posts null otherwise. pause and resume act on the current animator; clear cancels it and
 * drops both the animator and the listener, so later starts run unreported.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.utils.anim.AbstractAnim;

import java.util.Arrays;

public final class RotationAnimation extends AbstractAnim {
    /**
     * Holds only the most recently started animator; a second start replaces this reference
     * without stopping the earlier animator.
     */
    private ObjectAnimator rotationAnim;
    private Animator.AnimatorListener listener = new RotationListener();

    public RotationAnimation(LifecycleOwner lifecycleOwner, Function1<? super MutableLiveData<AnimStatus>, Unit> block) {
        super(lifecycleOwner, block);
    }

    @Override
    public void clear() {
        // Cancelling before rotationAnim is nulled below means a running animator's cancel and end
        // callbacks still see it set and post Cancel and End rather than null.
        ObjectAnimator objectAnimator = this.rotationAnim;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.listener = null;
        this.rotationAnim = null;
    }

    @Override
    public void pause() {
        ObjectAnimator objectAnimator = this.rotationAnim;
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
    }

    @Override
    public void resume() {
        ObjectAnimator objectAnimator = this.rotationAnim;
        if (objectAnimator != null) {
            objectAnimator.resume();
        }
    }

    @Override
    public void start(View view, long duration, float... value) {
        // The values are rotation keyframes in degrees, e.g. 0f, 360f gives one full clockwise
        // turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", Arrays.copyOf(value, value.length));
        this.rotationAnim = animator;
        if (animator != null && this.listener != null) {
            // Until clear() runs, the same listener instance is shared by every animator this
            // object starts; after it, an animator runs without reporting.
            animator.addListener(this.listener);
        }
        ObjectAnimator objectAnimator = this.rotationAnim;
        if (objectAnimator != null) {
            // Interpolator and duration are set before start() so the first run already uses them.
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ObjectAnimator objectAnimator2 = this.rotationAnim;
        if (objectAnimator2 != null) {
            objectAnimator2.setDuration(duration);
        }
        ObjectAnimator objectAnimator3 = this.rotationAnim;
        if (objectAnimator3 != null) {
            objectAnimator3.start();
        }
    }

    /**
     * This overload ignores its arguments, so a caller using it gets no animation and no status
     * updates.
     */
    @Override
    public void start(long startDelay, long duration, TimeInterpolator interpolator, float... value) {
        // No-op for this animation.
    }

    /**
     * Each callback writes through setValue, which LiveData allows only on the main thread.
     */
    public final class RotationListener implements Animator.AnimatorListener {
        RotationListener() {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            MutableLiveData<AnimStatus> animStatus = RotationAnimation.this.getAnimStatus();
            // Null when clear() has already dropped the animator, so observers then see null
            // instead of a status.
            AnimStatus value = RotationAnimation.this.rotationAnim != null ? new AnimStatus.Cancel() : null;
            animStatus.setValue(value);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Detaches from the animator that finished, so it no longer reports further events.
            animator.removeListener(this);
            MutableLiveData<AnimStatus> animStatus = RotationAnimation.this.getAnimStatus();
            // End carries the finished animator so observers can inspect it.
            AnimStatus value = RotationAnimation.this.rotationAnim != null ? new AnimStatus.End(animator) : null;
            animStatus.setValue(value);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            MutableLiveData<AnimStatus> animStatus = RotationAnimation.this.getAnimStatus();
            AnimStatus value = RotationAnimation.this.rotationAnim != null ? new AnimStatus.Repeat() : null;
            animStatus.setValue(value);
        }

        @Override
        public void onAnimationStart(Animator animator) {
            MutableLiveData<AnimStatus> animStatus = RotationAnimation.this.getAnimStatus();
            AnimStatus value = RotationAnimation.this.rotationAnim != null ? new AnimStatus.Start(animator) : null;
            animStatus.setValue(value);
        }
    }
}
