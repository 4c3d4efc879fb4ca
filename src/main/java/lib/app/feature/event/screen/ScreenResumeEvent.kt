package lib.app.feature.event.screen

/** Posted when the lock screen comes back to the front on devices that do not redraw it themselves. */
class ScreenResumeEvent
