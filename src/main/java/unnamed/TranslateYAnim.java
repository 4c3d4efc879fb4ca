package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.utils.anim.AbstractAnim;

import java.util.Arrays;

/**
 * Animates a view's translationY with an ObjectAnimator and reports its progress as AnimStatus
 * values through the base class's status LiveData. The listener turns start, end, cancel and
 * repeat into matching statuses. If the animator field is already null, it reports null instead.
 * clear() cancels the animator and drops both the animator and the listener, so a later start runs
 * without any status reports.
 */
public final class TranslateYAnim extends AbstractAnim {
   private ObjectAnimator translateAnim;
   /**
    * Every callback checks translateAnim, so once clear() has nulled it the status reads null
    * rather than a stale event.
    */
   private Animator.AnimatorListener listener = new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(@Nullable Animator animation) {
         TranslateYAnim.this.getAnimStatus().setValue(TranslateYAnim.this.translateAnim != null ? new AnimStatus.Start(animation) : null);
      }

      @Override
      public void onAnimationEnd(@Nullable Animator animation) {
         // Detaches from the animator that finished, not from one started since.
         animation.removeListener(this);

         TranslateYAnim.this.getAnimStatus().setValue(TranslateYAnim.this.translateAnim != null ? new AnimStatus.End(animation) : null);
      }

      @Override
      public void onAnimationCancel(@Nullable Animator animation) {
         // clear() cancels before it nulls the field, so the cancel it triggers still reports
         // Cancel rather than null.
         TranslateYAnim.this.getAnimStatus().setValue(TranslateYAnim.this.translateAnim != null ? new AnimStatus.Cancel() : null);
      }

      @Override
      public void onAnimationRepeat(@Nullable Animator animation) {
         TranslateYAnim.this.getAnimStatus().setValue(TranslateYAnim.this.translateAnim != null ? new AnimStatus.Repeat() : null);
      }
   };

   @Override
   public void start(@NonNull View view, long duration, @NonNull float... value) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(value, "value");
      // The values are keyframes for translationY. For example, start(view, 300, 0f, -100f) moves
      // the view from 0 to -100 pixels over 300 ms. A new animator replaces the field on each
      // call.
      this.translateAnim = ObjectAnimator.ofFloat(view, "translationY", Arrays.copyOf(value, value.length));
      ObjectAnimator anim = this.translateAnim;
      // After clear() there is no listener: the animator runs without reporting.
      if (anim != null && this.listener != null) {
         anim.addListener(this.listener);
      }

      anim = this.translateAnim;
      if (anim != null) {
         // The easing is always accelerate-decelerate in this overload, whatever the caller wants.
         anim.setInterpolator(new AccelerateDecelerateInterpolator());
      }

      anim = this.translateAnim;
      if (anim != null) {
         anim.setDuration(duration);
      }

      anim = this.translateAnim;
      if (anim != null) {
         anim.start();
      }

   }

   @Override
   public void start(long startDelay, long duration, @NonNull TimeInterpolator interpolator, @NonNull float... value) {
      Intrinsics.checkNotNullParameter(interpolator, "interpolator");
      Intrinsics.checkNotNullParameter(value, "value");
   }

   /**
    * pause and resume do nothing before the first start or after clear(), when the field is null.
    */
   @Override
   public void pause() {
      ObjectAnimator anim = this.translateAnim;
      if (anim != null) {
         anim.pause();
      }

   }

   @Override
   public void resume() {
      ObjectAnimator anim = this.translateAnim;
      if (anim != null) {
         anim.resume();
      }

   }

   @Override
   public void clear() {
      ObjectAnimator anim = this.translateAnim;
      if (anim != null) {
         anim.cancel();
      }

      // The listener is dropped for good, because nothing in the class sets it again.
      this.listener = null;
      this.translateAnim = null;
   }

   /**
    * The base class receives the owner and block before they are null-checked here.
    */
   public TranslateYAnim(@NonNull LifecycleOwner lifecycleOwner, @NonNull Function1<? super MutableLiveData<AnimStatus>, Unit> block) {
      super(lifecycleOwner, block);
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Intrinsics.checkNotNullParameter(block, "block");
   }
}
