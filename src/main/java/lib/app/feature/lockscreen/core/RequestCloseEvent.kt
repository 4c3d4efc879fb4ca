package lib.app.feature.lockscreen.core

/** Posted on the EventBus to close the lock screen. */
class RequestCloseEvent
