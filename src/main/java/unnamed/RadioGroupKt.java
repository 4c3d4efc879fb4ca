package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;

@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 5,
   d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u001a\u001b\u0010\u0003\u001a\n\u0012\u0006\b\0\u0012\u00020\u00020\u0001*\u00020\0H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005",
   d2 = {"Landroid/widget/RadioGroup;", "Lio/reactivex/rxjava3/functions/Consumer;", "", "checked", "(Landroid/widget/RadioGroup;)Lio/reactivex/rxjava3/functions/Consumer;", "rxbinding_release"},
   xs = "com/jakewharton/rxbinding4/widget/RxRadioGroup"
)
public final class RadioGroupKt {
   @CheckResult
   @NotNull
   public static final Consumer<? super Integer> checked(@NotNull final RadioGroup $this$checked) {
      Intrinsics.checkParameterIsNotNull($this$checked, "$this$checked");
      return new Consumer<Integer>() {
         @Override
         public final void accept(Integer id) {
            // -1 means no button is selected
            if (id != null && id == -1) {
               $this$checked.clearCheck();
            } else {
               RadioGroup group = $this$checked;
               if (id == null) {
                  Intrinsics.throwNpe();
               }
               group.check(id);
            }
         }
      };
   }
}
