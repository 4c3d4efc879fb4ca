package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyListenerAdapter implements DialogInterface.OnKeyListener {
   private final Function3 handler;

   public KeyListenerAdapter(Function3 handle) {
      this.handler = handle;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      Function3 function = this.handler;
      Object result = function.invoke(dialog, keyCode, event);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
      // The handler must return a non-null Boolean. Otherwise the null check or the cast throws.
      return (Boolean)result;
   }
}
