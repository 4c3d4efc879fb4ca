package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;

public final class SeekBarEventsKt {
   // Each extension only forwards to SeekBarChangeEvents or SeekBarChanges; @CheckResult flags
   // callers that ignore the returned observable.
   @CheckResult
   @NotNull
   public static final InitialValueObservable<SeekBarChangeEvent> changeEvents(@NotNull SeekBar $this$changeEvents) {
      return SeekBarChangeEvents.changeEvents($this$changeEvents);
   }

   @CheckResult
   @NotNull
   public static final InitialValueObservable<Integer> changes(@NotNull SeekBar $this$changes) {
      return SeekBarChanges.changes($this$changes);
   }

   // Same forwarding for userChanges and systemChanges; any split between the two lives in
   // SeekBarChanges.
   @CheckResult
   @NotNull
   public static final InitialValueObservable<Integer> userChanges(@NotNull SeekBar $this$userChanges) {
      return SeekBarChanges.userChanges($this$userChanges);
   }

   @CheckResult
   @NotNull
   public static final InitialValueObservable<Integer> systemChanges(@NotNull SeekBar $this$systemChanges) {
      return SeekBarChanges.systemChanges($this$systemChanges);
   }
}
