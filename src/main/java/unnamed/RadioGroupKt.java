/*
 * Builds an RxJava Consumer that pushes each received button id into the given RadioGroup,
 * checking that button, or clearing the selection when the id is -1.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;

public final class RadioGroupKt {
   @CheckResult
   @NotNull
   public static final Consumer<? super Integer> checked(@NotNull final RadioGroup radioGroup) {
      Intrinsics.checkParameterIsNotNull(radioGroup, "$this$checked");
      return new Consumer<Integer>() {
         @Override
         public final void accept(Integer id) {
            // -1 means no button is selected
            if (id != null && id == -1) {
               radioGroup.clearCheck();
            } else {
               if (id == null) {
                  // A null id throws here, before it would be unboxed for check.
                  Intrinsics.throwNpe();
               }
               radioGroup.check(id);
            }
         }
      };
   }
}
