/*
 * Collects app and device facts for the SDK: manifest meta-data, app label and version,
 * identifiers, storage paths and network type, all reached through the application held by
 * AppHolder. Identifiers come from a fallback chain of telephony IMEI, the OAID kept in MMKV, and
 * a random UUID, usually combined with the wlan0 MAC address. Results are cached in
 * BillingMetaStore under numeric keys, so later calls and restarts return the same value.
 * getDeviceID digests the chain with MD5, while get_lsn and get_c_lsn reduce it with hashBytes to
 * a decimal string. AppHolder must already hold the application: only getChannel, getAppName and
 * get_app_ver check it for null.
 */
package com.belreza.proxy;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.AppHolder;
import unnamed.BillingMetaStore;
import unnamed.Md5Util;
import unnamed.MmkvProvider;

public class AppUtils {

    public static Context getContext() {
        // Returns the application's base context; getContext() fails if AppHolder has no
        // application yet.
        return AppHolder.getInstance().getApplication().getBaseContext();
    }

    public static void cfgLoaded(int sdk_net_id, int app_net_id ){
        AppHolder.getInstance().onCfgLoaded(sdk_net_id, app_net_id);
    }
    /**
     * Returns "" when there is no application or no meta-data bundle, and "unknow" when the bundle
     * lacks the channel key.
     */
    public static String getChannel(){
        String str = "";

        if(AppHolder.getInstance().getApplication()!=null){
            try {
                ApplicationInfo info = AppHolder.getInstance().getApplication().getPackageManager().getApplicationInfo(AppHolder.getInstance().getApplication().getPackageName(), PackageManager.GET_META_DATA);
                if (info != null) {
                    Bundle metaData = info.metaData;
                    if (metaData != null) {
                        str = metaData.getString("com.app.sdk.channel", "unknow");
                    }
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return str;
    }

    /**
     * Returns the launcher label of this package, or "" if there is no application or the lookup
     * fails.
     */
    public static String getAppName(){
        String eventid = "" ;
        if(AppHolder.getInstance().getApplication()!=null){
            try {
                PackageManager packageManager = AppHolder.getInstance().getApplication().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(AppHolder.getInstance().getApplication().getPackageName(),0);
                eventid = packageInfo.applicationInfo.loadLabel(AppHolder.getInstance().getApplication().getPackageManager()).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }


        return eventid ;
    }

    /**
     * The classic ELF/PJW string hash: shift in each byte, then fold bits 28 and above back into
     * the low bits and clear them, so the result stays within 28 bits. For bytes 0x41,0x42: 0x41,
     * then (0x41<<4)+0x42 = 0x452.
     */
    private static long hashBytes(byte[] bytes) {
        long hash = 0;
        for (byte b : bytes) {
            hash = (hash << 4) + (b & 0xFF);
            long harvest = hash & ~0xFFFFFFFL;
            if (harvest != 0) {
                hash ^= harvest >> 24;
            }
            hash &= ~harvest;
        }
        return hash;
    }

    /**
     * Reads a manifest meta-data entry as text: integer entries such as 123 come back as "123",
     * and otherwise the string value or "" is returned.
     */
    private static String getMetaValue(String key) {
        try {
            ApplicationInfo info = AppHolder.getInstance().getApplication().getPackageManager().getApplicationInfo(AppHolder.getInstance().getApplication().getPackageName(), PackageManager.GET_META_DATA);
            if (null != info) {
                Bundle metaData = info.metaData;
                if (null != metaData) {
                    // getInt yields -1 when the key is absent or not an integer, which sends the
                    // lookup to getString.
                    int intId = metaData.getInt(key, -1);
                    if (intId == -1) {
                        return info.metaData.getString(key, "");
                    } else {
                        return intId + "";
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Scans running processes for the given pid and returns null if the list is null or has no
     * match.
     */
    public static String findProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    /**
     * Builds an ID from IMEI, else OAID, else the stored UUID, appends the MAC, and takes the MD5.
     * Without IMEI or OAID and with MAC "", this is MD5 of the UUID.
     */
    public static String getDeviceID(){   // 第一次调用获取之后值会保存到DataStore里面供以下调用，尽快调用获取

        // A non-empty cached value wins, so the ID never changes after the first computation even
        // if the OAID arrives later.
        byte[] deviceID_Temp = BillingMetaStore.gbmcDataGet( 23 );
        if ((deviceID_Temp != null) && (deviceID_Temp.length > 0))
            return new String( deviceID_Temp );

        String iemi = get_only_imei() ;
        String mac = macaddress();

        if (iemi.length() == 0) {   // 第一次取 oaid
            iemi = MmkvProvider.getMMKV().getString("oaid", "");
            if ( (iemi == null) || (iemi.length() == 0) ) {
                iemi = get_uuid();
                Log.d("DNTJ_APP","  uuid = " + iemi);
            }
        }

        Log.d("DNTJ_APP","  imei+mac = " +iemi+mac);
        iemi = iemi + mac;

        iemi = Md5Util.MD5Encode(iemi);

        BillingMetaStore.gbmcDataSet(23, iemi.getBytes());

        return  iemi;
    }

    /**
     * Fallback order is IMEI, then OAID, then UUID; the first non-empty one is stored under key 22
     * and returned from then on.
     */
    public static String get_imei(){

        byte[] imei_buffer = BillingMetaStore.gbmcDataGet( 22 );
        if((imei_buffer != null)&&(imei_buffer.length>0))  // imei存过从存储里取
            return new String( imei_buffer );

        String iemi = get_only_imei() ;

        if (iemi.length() == 0) {
            iemi = get_oaid();
        }

        if(iemi.length()==0){
            iemi = get_uuid() ;
        }

        BillingMetaStore.gbmcDataSet( 22, iemi.getBytes() );  // 保存imei
        return iemi;
    }

    /**
     * Reads the device IMEI only up to API 28; newer systems always give "". The result is stored
     * under key 19, but an empty value is a zero-length array, which fails the length check, so
     * the telephony lookup repeats on every call until it succeeds.
     */
    public static String get_only_imei(){
        String imei = "" ;
        byte[] imsi_buffer = BillingMetaStore.gbmcDataGet( 19 );
        if((imsi_buffer != null)&&(imsi_buffer.length>0))
            return new String( imsi_buffer );

        // 没存过，则从电话接口获取
        if(Build.VERSION.SDK_INT<=28) {
            try{
                TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId="" ;

                if (tm.getDeviceId() != null)
                    deviceId = tm.getDeviceId();

                // Before API 26 only getDeviceId is available; from API 26 getImei is tried first,
                // then getMeid.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (tm.getDeviceId() != null)
                        deviceId = tm.getDeviceId();
                }
                else {
                    deviceId = ((tm.getImei() != null) ?  tm.getImei() : tm.getMeid());
                }
                // Any exception from the telephony calls is swallowed, leaving imei as "".
                imei = (deviceId != null) ? deviceId : "";
            }
            catch(Exception e){

            }
        }

        BillingMetaStore.gbmcDataSet( 19, imei.getBytes() );
        return imei;
    }

    // 存过的取存储
    public static String get_imsi(){
        String imsi = "";

        byte[] imsi_buffer = BillingMetaStore.gbmcDataGet( 19 );

        if((imsi_buffer != null)&&(imsi_buffer.length>0))
            return new String( imsi_buffer );

        imsi = get_uuid();
        return imsi;
    }

    /**
     * A stored value of 0 means not yet computed, so it is recalculated; a hash that itself came
     * out as 0 would be recomputed on each call.
     */
    public static String get_lsn(){
        int lsn = BillingMetaStore.gbmcParamGet( 12 );
        if(lsn == 0){
            String iemi = get_only_imei() ;
            String mac = macaddress();

            if( iemi.length() == 0 )
            {
                iemi = MmkvProvider.getMMKV().getString("oaid", "");
                if ( iemi == null || iemi.length() == 0 )
                {
                    iemi = get_uuid();
                }

            }

            // The MAC comes first here, unlike getDeviceID, which puts the ID first.
            lsn = (int) hashBytes( (mac + iemi).getBytes() ) & 0xffffffff;
            BillingMetaStore.gbmcParamSet(12, lsn);
        }

        return  lsn   + "";
    }

    /**
     * Same as get_lsn under key 24, except it has no UUID fallback: with neither IMEI nor OAID it
     * returns "" and stores nothing, so a value appears only once one of them exists.
     */
    public static String get_c_lsn(){
        int c_lsn = BillingMetaStore.gbmcParamGet( 24 );
        if(c_lsn == 0){
            String iemi = get_only_imei() ;
            String mac = macaddress();

            if( iemi.length() == 0 )
            {
                iemi = MmkvProvider.getMMKV().getString("oaid", "");
                if ( TextUtils.isEmpty(iemi) )
                {
                    return "";
                }

            }

            c_lsn = (int) hashBytes( (mac + iemi).getBytes() ) & 0xffffffff;
            BillingMetaStore.gbmcParamSet(24, c_lsn);
        }

        return  c_lsn   + "";
    }


    /**
     * Not cached itself, but stable because get_uuid persists the UUID it hashes.
     */
    public static String get_uuid_lsn(){
        String uuid = get_uuid();

        long lsn = (int) hashBytes( uuid.getBytes() ) & 0xffffffff;

        return  lsn   + "";
    }

    /**
     * Creates a random UUID once and keeps it under key 20, so the same string comes back on every
     * later call.
     */
    public static String get_uuid(){
        String uuid = "" ;
        byte[] uuid_buffer = BillingMetaStore.gbmcDataGet( 20 );

        if((uuid_buffer != null)&&(uuid_buffer.length>0))
            return new String( uuid_buffer );

        uuid = UUID.randomUUID().toString();

        BillingMetaStore.gbmcDataSet(20, uuid.getBytes() );

        return  uuid;
    }

    /**
     * Only the wlan0 interface is used, e.g. bytes 02 AB become "02:AB". With no wlan0, a null
     * hardware address, or any exception, the result is "".
     */
    public static String macaddress()
    {
        String macAddress = "";
        try
        {
            for (NetworkInterface networkInterface : Collections
                    .list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0"))
                    continue;
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null)
                {
                    return "";
                }
                StringBuilder macStringBuilder = new StringBuilder();
                for (byte eachByte : addr)
                    macStringBuilder.append(String.format("%02X:", eachByte));
                // Strips the trailing colon added by the per-byte format. An empty address would
                // make charAt(-1) throw, which the catch turns into "".
                if (macStringBuilder.charAt(macStringBuilder.length() - 1) == ':') {
                    macAddress = macStringBuilder.substring(0,
                            macStringBuilder.length() - 1);
                } else
                {
                    macAddress = macStringBuilder.toString();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (macAddress == null) {
            macAddress = "";
        }
        return macAddress;
    }

    public static String getExternalPath() {
        // 这个路径是app内部的路径
        return AppHolder.getInstance().getApplication().getFilesDir().getAbsolutePath();
    }

    public static String get_package_name(){
        return AppHolder.getInstance().getApplication().getPackageName();
    }
    /**
     * On API 29 and later, returns true only after the "oaid_got" flag has been set in MMKV;
     * earlier systems can use the IMEI, so they return true.
     */
    public static boolean is_oaid_got(){
        if(Build.VERSION.SDK_INT>28) {
            // android 10 以上必须要等到 正确的 oaid 之后再启动
            SharedPreferences app_cfg =  MmkvProvider.getMMKV();
            return app_cfg.getBoolean("oaid_got", false);
        }
        else
            return true ;  // android 9 可以直接用imei 启动就行.
    }
    /**
     * Returns versionName, which may be null if the manifest sets none, or "" when there is no
     * application.
     */
    public static String get_app_ver(){
        String version = "";

        if(AppHolder.getInstance().getApplication()!=null){
            try {
                PackageManager packageManager = AppHolder.getInstance().getApplication().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(AppHolder.getInstance().getApplication().getPackageName(),0);
                version = packageInfo.versionName ;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version ;
    }
    public static String get_wrt_path(){
        return getWritablePath();
    }
    /**
     * Appends the process suffix to the files directory: the main process gets the directory
     * itself, and a process named "pkg:push" gets ".../files/push". mkdir creates only the last
     * level.
     */
    public static String getWritablePath(){
        String path =  AppHolder.getInstance().getApplication().getFilesDir().getAbsolutePath() +
                getProcessName();
        File dir = new File(path); //路径
        if(!dir.exists()){
            dir.mkdir();
        }
        return path;
    }

    /**
     * The context argument is unused; only the primary external storage state is checked.
     */
    public static boolean checkCardState(Context context) {
        //如果手机内存卡的状态为非安装就返回 false
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        return true;
    }

    /**
     * True for the LARGE and XLARGE screen size classes, since they compare at least LARGE.
     */
    public static boolean isPad(){
        return (getContext() != null && (getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Prefers the app's external files directory, and falls back to the internal writable path
     * when storage isn't mounted or the directory is unavailable.
     */
    public static String get_ext_path(){

        if( !checkCardState(AppHolder.getInstance().getApplication()) )
            return getWritablePath();

        File kary_f = AppHolder.getInstance().getApplication().getExternalFilesDir(null);

        if( kary_f!=null )
            return kary_f.getAbsolutePath();

        return getWritablePath();
    }
    public static String get_mmid(){

        return "" ;
    }
    public static String get_mobile(){

        return "13800000000" ;
    }

    /**
     * Codes: 0 no connection, 1 mobile, 2 Wi-Fi, 3 Ethernet, 4 Bluetooth. Any other active type
     * keeps 1 only while the mobile network reports CONNECTED.
     */
    public static int get_net_state() {
        ConnectivityManager systemService = (ConnectivityManager) AppHolder.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
        int temp = 1;
        if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                temp = 2;
            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                temp = 3;
            } else if (type == ConnectivityManager.TYPE_BLUETOOTH) {
                temp = 4;
            } else {
                // A device without a mobile radio has no mobile network info.
                NetworkInfo mobile = systemService.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) {
                    temp = 0;
                }
            }
        } else {
            temp = 0;
        }
        Log.i("DNTJ_APP","net status is "+ temp);
        return temp;
    }


    public static long getElapsedRealtime(){
        return SystemClock.elapsedRealtime();
    }


    /**
     * Returns the OAID stored in MMKV, or "" before it has been saved.
     */
    public static String get_oaid(){
        String oaid = "";
        SharedPreferences app_cfg = MmkvProvider.getMMKV();
        oaid = app_cfg.getString("oaid", "");
        return oaid;
    }

    public static String get_appkey(){
        return  getMetaValue("com.app.sdk.appkey");
    }

    public static String get_appid(){
        return  getMetaValue("com.app.sdk.appid");
    }

    public static String get_prjid(){
        return  getMetaValue("com.app.sdk.prjid");
    }

    /**
     * Returns "" instead of null when the system has no ANDROID_ID.
     */
    public static String get_androidid(){
        String android_id ;

        android_id =  Settings.Secure.getString(AppHolder.getInstance().getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

        if(null == android_id){
            android_id = "" ;
        }

        return android_id ;
    }

    public static String getCountry(){

        return Locale.getDefault().getCountry();
    }

    public static String getDeviceType(){
        return isPad() ? "pad" : "phone";
    }

    /**
     * For package "com.a.b" and process "com.a.b:remote", strips the package prefix to ":remote"
     * and returns "/remote"; the main process returns "".
     */
    public static String getProcessName() {
        String processName = findProcessName(AppHolder.getInstance().getApplication(), Process.myPid());
        String appPackageName = AppHolder.getInstance().getApplication().getPackageName();
        if (appPackageName.equals(processName)) {
            return "";
        } else {
            processName = processName.substring(appPackageName.length(), processName.length());
            return processName.replace(":", "/");
        }
    }

}
