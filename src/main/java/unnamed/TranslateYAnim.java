package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.utils.anim.AbstractAnim;

import java.util.Arrays;

@Metadata(
   mv = {1, 4, 1},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0014\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0018\u0010!\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020 0\u001f\u0012\u0004\u0012\u00020\t0\u001e\u00a2\u0006\u0004\b\"\u0010#J+\u0010\n\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\n\u0010\b\u001a\u00020\u0006\"\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ3\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\r2\n\u0010\b\u001a\u00020\u0006\"\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0011J\u000f\u0010\u0013\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0011R\u0018\u0010\u0017\u001a\u0004\u0018\u00010\u00148\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0018\u0010\u001b\u001a\u0004\u0018\u00010\u00188\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006$"},
   d2 = {"Lpq;", "Lcom/mc/cpyr/lib_common/utils/anim/AbstractAnim;", "Landroid/view/View;", "view", "", "duration", "", "", "value", "Lij0;", "start", "(Landroid/view/View;J[F)V", "startDelay", "Landroid/animation/TimeInterpolator;", "interpolator", "(JJLandroid/animation/TimeInterpolator;[F)V", "clear", "()V", "pause", "resume", "Landroid/animation/ObjectAnimator;", "d", "Landroid/animation/ObjectAnimator;", "translateAnim", "Landroid/animation/Animator$AnimatorListener;", "e", "Landroid/animation/Animator$AnimatorListener;", "listener", "Landroidx/lifecycle/LifecycleOwner;", "lifecycleOwner", "Lkotlin/Function1;", "Landroidx/lifecycle/MutableLiveData;", "Lmq;", "block", "<init>", "(Landroidx/lifecycle/LifecycleOwner;Lzq0;)V", "lib_common_release"}
)
public final class TranslateYAnim extends AbstractAnim {
   private ObjectAnimator translateAnim;
   private Animator.AnimatorListener listener = (Animator.AnimatorListener)(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(@Nullable Animator animation) {
         TranslateYAnim.this.getAnimStatus().setValue((AnimStatus)(TranslateYAnim.this.translateAnim != null ? new AnimStatus.Start(animation) : null));
      }

      @Override
      public void onAnimationEnd(@Nullable Animator animation) {
         ObjectAnimator anim = TranslateYAnim.this.translateAnim;
         if (anim != null) {
            anim.removeListener((Animator.AnimatorListener)this);
         }

         TranslateYAnim.this.getAnimStatus().setValue((AnimStatus)(TranslateYAnim.this.translateAnim != null ? new AnimStatus.End(animation) : null));
      }

      @Override
      public void onAnimationCancel(@Nullable Animator animation) {
         TranslateYAnim.this.getAnimStatus().setValue((AnimStatus)(TranslateYAnim.this.translateAnim != null ? new AnimStatus.Cancel() : null));
      }

      @Override
      public void onAnimationRepeat(@Nullable Animator animation) {
         TranslateYAnim.this.getAnimStatus().setValue((AnimStatus)(TranslateYAnim.this.translateAnim != null ? new AnimStatus.Repeat() : null));
      }
   });

   @Override
   public void start(@NotNull View view, long duration, @NotNull float... value) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(value, "value");
      this.translateAnim = ObjectAnimator.ofFloat(view, "translationY", Arrays.copyOf(value, value.length));
      ObjectAnimator anim = this.translateAnim;
      if (anim != null) {
         anim.addListener(this.listener);
      }

      anim = this.translateAnim;
      if (anim != null) {
         anim.setInterpolator((TimeInterpolator)(new AccelerateDecelerateInterpolator()));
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
   public void start(long startDelay, long duration, @NotNull TimeInterpolator interpolator, @NotNull float... value) {
      Intrinsics.checkNotNullParameter(interpolator, "interpolator");
      Intrinsics.checkNotNullParameter(value, "value");
   }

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

      this.listener = (Animator.AnimatorListener)null;
      this.translateAnim = (ObjectAnimator)null;
   }

   public TranslateYAnim(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function1<? super MutableLiveData<AnimStatus>, Unit> block) {
      super(lifecycleOwner, block);
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Intrinsics.checkNotNullParameter(block, "block");
   }
}
