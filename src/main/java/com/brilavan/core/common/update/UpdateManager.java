/*
 * Entry point for update checks. checkUpdate turns the raw map into an UpdateInfo and, when flag
 * is non-empty, posts a ShowUpdateTask after one second. The task hands the info to
 * apkDownloader.show. The info most recently scheduled is kept in updateInfo.
 */
package com.brilavan.core.common.update;

import android.app.Activity;

import com.brilavan.core.common.download.ApkDownloader;
import com.brilavan.core.common.pattern.SingletonParent;
import com.brilavan.core.common.utils.HandlerUtil;

import java.util.HashMap;

/**
 * 更新管理器
 */
public class UpdateManager extends SingletonParent {

    /**
     * Not assigned in this class; it must be set before a scheduled ShowUpdateTask runs, or run
     * throws NullPointerException.
     */
    public ApkDownloader apkDownloader;
    
    private UpdateInfo updateInfo;

    public static UpdateManager getInstance() {
        return (UpdateManager) SingletonParent.getInstance(UpdateManager.class);
    }
    
    public void checkUpdate(HashMap<String,String> updateinfo, Activity activity,boolean isAuto) {
    	UpdateInfo ui = new UpdateInfo(updateinfo);
        // Needs a non-null map whose flag entry is not null. An empty flag means no update, and
        // nothing is scheduled.
        if(!ui.getFlag().equals("")) {
            showDelayed(activity,ui,isAuto);
        }
    }
    private void showDelayed(Activity activity, UpdateInfo updateInfo, boolean isAuto) {
    	this.updateInfo = updateInfo;
        ShowUpdateTask showTask = new ShowUpdateTask(isAuto,updateInfo,activity);
        HandlerUtil.postDelayed(showTask, 1000);
    }
    
    private class ShowUpdateTask implements  Runnable{
        private UpdateInfo updateInfo;
        private Boolean isAuto;
        private Activity activity;

        ShowUpdateTask(boolean auto,UpdateInfo info,Activity activity) {
            this.updateInfo=info;
            this.isAuto = auto;
            this.activity=activity;
        }

        @Override
        public void run() {
            apkDownloader.show(updateInfo, 2*10);
        }
    }

}
