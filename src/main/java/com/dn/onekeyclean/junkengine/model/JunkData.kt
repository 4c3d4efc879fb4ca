package com.dn.onekeyclean.junkengine.model

/**
 * One piece of junk a scan found; [unnamed.JunkScanListener] hands it on as it is.
 */
class JunkData
