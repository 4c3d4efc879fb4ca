package com.tz.gg.appproxy.ad

import android.app.Activity

/** An ad position ([adId]) to show in a list, with the activity it shows in. */
class AdItemEntry(val adId: String, val activity: Activity?)
