/*
 * Four static entry points that each pass the SeekBar straight to SeekBarChangeEvents or
 * SeekBarChanges and return that observable unchanged.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;

public final class SeekBarEventsKt {
   @CheckResult
   @NotNull
   public static final InitialValueObservable<SeekBarChangeEvent> changeEvents(@NotNull SeekBar seekBar) {
      return SeekBarChangeEvents.changeEvents(seekBar);
   }

   @CheckResult
   @NotNull
   public static final InitialValueObservable<Integer> changes(@NotNull SeekBar seekBar) {
      return SeekBarChanges.changes(seekBar);
   }

   @CheckResult
   @NotNull
   public static final InitialValueObservable<Integer> userChanges(@NotNull SeekBar seekBar) {
      return SeekBarChanges.userChanges(seekBar);
   }

   @CheckResult
   @NotNull
   public static final InitialValueObservable<Integer> systemChanges(@NotNull SeekBar seekBar) {
      return SeekBarChanges.systemChanges(seekBar);
   }
}
