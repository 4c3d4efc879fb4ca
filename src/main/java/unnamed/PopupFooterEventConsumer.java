/*
 * Turns popup footer event codes into analytics events: 0 sends the loading event, 1 show, 2 click
 * and 3 close, and a null or any other code sends nothing. The shared INSTANCE is the footer
 * callback given to the unlock ad fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class PopupFooterEventConsumer<T> implements Consumer<Integer> {
	public static final PopupFooterEventConsumer INSTANCE = new PopupFooterEventConsumer<>();

	@Override
	public final void accept(Integer it) {
		if (it == null || it.intValue() != 0) {
			if (it == null || it.intValue() != 1) {
				if (it == null || it.intValue() != 2) {
					if (it != null && it.intValue() == 3) {
						AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_footer_close");
                    }
                } else {
					AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_footer_click");
                }
            } else {
				AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_footer_show");
            }
        } else {
			AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_footer_loding");
        }
    }
}
