/*
 * Adapts a three-argument function to a dialog key listener. It passes the dialog, key code and
 * event through and returns the function's result as the boolean answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyListenerAdapter implements DialogInterface.OnKeyListener {
   private final Function3 handler;

   public KeyListenerAdapter(Function3 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      Object result = this.handler.invoke(dialog, keyCode, event);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
      // If the function returns anything other than a Boolean, this cast throws.
      return (Boolean)result;
   }
}
