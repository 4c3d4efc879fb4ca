/*
 * Persists integer settings and byte blobs in the key-value store returned by
 * MmkvProvider.getMMKV(). Integer parameters are chosen by a BM_V_ code that maps to a fixed
 * "BM_V_..." key. Reads fall back to built-in defaults, or for product and project ids to manifest
 * metadata read through the static context. Byte blobs are stored as uppercase hex text under keys
 * from getDataKeyName and decoded again on read. BM_V_STATUS holds a bit mask that gbmcStatusSet
 * and gbmcStatusGet change and test, and the date and count helpers build on gbmcParamGet and
 * gbmcParamSet.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Calendar;

public class BillingMetaStore {


    /**
     * Uppercase digit table indexed by a nibble value 0–15; gbmcBytes2HexString always writes
     * uppercase, while hexCharToNibble reads either case.
     */
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * Codes 0–18 and 24 select integer parameters in gbmcParamGet and gbmcParamSet. Codes 19–23
     * have no case there, so a get returns 0 and a set does nothing; they are used only as blob
     * keys through getDataKeyName.
     */
    public static final int BM_V_STATUS = 0;
    public static final int BM_V_LASTDATE = 1;
    public static final int BM_V_LASTTIP = 2;
    public static final int BM_V_LASTGPRSDATE = 3;
    public static final int BM_V_LASTGPRS = 4;
    public static final int BM_V_LASTCOUNT = 5;
    public static final int BM_V_TIMERINTERVAL = 6;
    public static final int BM_V_UPDTINTERVAL = 7;
    public static final int BM_V_BILLINTERVAL = 8;
    public static final int BM_V_UPDTTIME = 9;
    public static final int BM_V_TOTALELAPSETIME = 10;
    public static final int BM_V_UPDTDELAY = 11;
    public static final int BM_V_LSN = 12;
    public static final int BM_V_VERSION = 13;
    public static final int BM_V_BUILD = 14;
    public static final int BM_V_PRODUCT = 15;
    public static final int BM_V_PROJECT = 16;
    public static final int BM_V_UPDTLIMIT = 17;
    public static final int BM_V_LASTACTIVE = 18;
    public static final int BM_V_IMEI = 19;
    public static final int BM_V_UUID = 20;
    public static final int BM_V_IMSI = 21;
    public static final int BM_V_IMEI2 = 22;
    public static final int BM_V_DEVICE = 23;
    public static final int BM_V_C_LSN = 24;

    /**
     * Blob codes for gbmcDataGet and gbmcDataSet share the numbers 1–3 with BM_V_LASTDATE to
     * BM_V_LASTGPRSDATE. They map to BM_D_ or decimal keys, while parameters use "BM_V_..." keys,
     * so the two stores never share a key.
     */
    public static final int BM_D_CUSTOMDATA = 1;
    public static final int BM_D_IMSICLASS = 2;
    public static final int BM_D_CHNLS = 3;

    /**
     * Must be assigned before any gbmcParamGet call. That method asks this context's package
     * manager for metadata first; if the context is null, the resulting exception is caught and
     * every parameter reads as 0.
     */
    public static Context context;


    /**
     * Decodes the hex string stored under the type's key. A key that was never written yields the
     * default "", which decodes to a zero-length array.
     */
    public static byte[] gbmcDataGet(int type) {
        String key = getDataKeyName(type);
        String data = MmkvProvider.getMMKV().getString(key, "");
        return hexStringToBytes(data);
    }

    /**
     * Stores the bytes as two hex characters each, e.g. {0x1F, 0x0A} becomes "1F0A"; the return
     * value is always 0.
     */
    public static int gbmcDataSet(int type, byte[] value) {
        String key = getDataKeyName(type);
        String hexData = gbmcBytes2HexString(value);
        MmkvProvider.getMMKV().encode(key, hexData);
        return 0;
    }


    /**
     * 普通参数获取，未保存时返回写死的默认值
     *
     * @param type BM_V_STATUS 到 BM_V_C_LSN
     * @return 获取到的int值
     */
    public static int gbmcParamGet(int type) {
        int ret = 0;
        try {
            // The metadata lookup runs for every type, before the switch. A null context or a
            // failed lookup therefore sends every code into the catch, and the method returns 0.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            switch (type) {
                case BM_V_BUILD:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_BUILD", 538117671);
                    break;
                case BM_V_VERSION:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_VERSION", 21005);
                    break;
                case BM_V_PRODUCT:
                    // Fallback order: a stored BM_V_PRODUCT wins, then com.google.purchase.appid
                    // metadata, then com.vigame.sdk.appid, then 0. If the manifest has no
                    // metadata, metaData is null and the catch makes the result 0.
                    int productId = appInfo.metaData.getInt("com.vigame.sdk.appid", 0);

                    ret = MmkvProvider.getMMKV().getInt("BM_V_PRODUCT", appInfo.metaData.getInt("com.google.purchase.appid", productId));
                    break;
                case BM_V_PROJECT:
                    // Uses the same fallback order as the product id, ending at 11000 when neither
                    // project-id metadata entry exists.
                    int defaultPrjId = appInfo.metaData.getInt("com.vigame.sdk.prjid", 11000);
                    ret = MmkvProvider.getMMKV().getInt("BM_V_PROJECT", appInfo.metaData.getInt("com.google.purchase.prjid", defaultPrjId));
                    break;
                case BM_V_LSN:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LSN", 0);
                    break;
                case BM_V_C_LSN:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_C_LSN", 0);
                    break;
                case BM_V_TIMERINTERVAL:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_TIMERINTERVAL", 30);
                    break;
                case BM_V_UPDTINTERVAL:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_UPDTINTERVAL", 480);
                    break;
                case BM_V_UPDTTIME:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_UPDTTIME", 33554688 * 10);
                    break;
                case BM_V_TOTALELAPSETIME:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_TOTALELAPSETIME", 0);
                    break;
                case BM_V_UPDTDELAY:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_UPDTDELAY", 0);
                    break;
                case BM_V_BILLINTERVAL:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_BILLINTERVAL", 60);
                    break;
                case BM_V_UPDTLIMIT:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_UPDTLIMIT", 16777215);
                    break;
                case BM_V_LASTTIP:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LASTTIP", 0);
                    break;
                case BM_V_LASTDATE:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LASTDATE", 0);
                    break;
                case BM_V_LASTGPRSDATE:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LASTGPRSDATE", 0);
                    break;
                case BM_V_LASTGPRS:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LASTGPRS", 0);
                    break;
                case BM_V_LASTCOUNT:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LASTCOUNT", 0);
                    break;
                case BM_V_LASTACTIVE:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_LASTACTIVE", 0);
                    break;
                case BM_V_STATUS:
                    ret = MmkvProvider.getMMKV().getInt("BM_V_STATUS", 23);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Writes the value under the same key that gbmcParamGet reads. Unknown codes are ignored, and
     * the return value is always 0.
     */
    public static int gbmcParamSet(int type, int value) {
        switch (type) {
            case BM_V_BUILD:
                MmkvProvider.getMMKV().putInt("BM_V_BUILD", value);
                break;
            case BM_V_VERSION:
                MmkvProvider.getMMKV().putInt("BM_V_VERSION", value);
                break;
            case BM_V_PRODUCT:
                MmkvProvider.getMMKV().putInt("BM_V_PRODUCT", value);
                break;
            case BM_V_PROJECT:
                MmkvProvider.getMMKV().putInt("BM_V_PROJECT", value);
                break;
            case BM_V_LSN:
                MmkvProvider.getMMKV().putInt("BM_V_LSN", value);
                break;
            case BM_V_C_LSN:
                MmkvProvider.getMMKV().putInt("BM_V_C_LSN", value);
                break;
            case BM_V_TIMERINTERVAL:
                MmkvProvider.getMMKV().putInt("BM_V_TIMERINTERVAL", value);
                break;
            case BM_V_UPDTINTERVAL:
                MmkvProvider.getMMKV().putInt("BM_V_UPDTINTERVAL", value);
                break;
            case BM_V_UPDTTIME:
                MmkvProvider.getMMKV().putInt("BM_V_UPDTTIME", value);
                break;
            case BM_V_TOTALELAPSETIME:
                MmkvProvider.getMMKV().putInt("BM_V_TOTALELAPSETIME", value);
                break;
            case BM_V_UPDTDELAY:
                // Because of the extra write below, a later gbmcParamGet(BM_V_LSN) returns this
                // delay value until BM_V_LSN is set again.
                MmkvProvider.getMMKV().putInt("BM_V_UPDTDELAY", value);
                // 同时写入 BM_V_LSN
                MmkvProvider.getMMKV().putInt("BM_V_LSN", value);
                break;
            case BM_V_BILLINTERVAL:
                MmkvProvider.getMMKV().putInt("BM_V_BILLINTERVAL", value);
                break;
            case BM_V_UPDTLIMIT:
                MmkvProvider.getMMKV().putInt("BM_V_UPDTLIMIT", value);
                break;
            case BM_V_LASTTIP:
                MmkvProvider.getMMKV().putInt("BM_V_LASTTIP", value);
                break;
            case BM_V_LASTDATE:
                MmkvProvider.getMMKV().putInt("BM_V_LASTDATE", value);
                break;
            case BM_V_LASTGPRSDATE:
                MmkvProvider.getMMKV().putInt("BM_V_LASTGPRSDATE", value);
                break;
            case BM_V_LASTGPRS:
                MmkvProvider.getMMKV().putInt("BM_V_LASTGPRS", value);
                break;
            case BM_V_LASTCOUNT:
                MmkvProvider.getMMKV().putInt("BM_V_LASTCOUNT", value);
                break;
            case BM_V_LASTACTIVE:
                MmkvProvider.getMMKV().putInt("BM_V_LASTACTIVE", value);
                break;
            case BM_V_STATUS:
                MmkvProvider.getMMKV().putInt("BM_V_STATUS", value);
                break;
        }
        return 0;
    }

    /**
     * Stamps the current local hour into BM_V_LASTDATE (code 1), then copies BM_V_TOTALELAPSETIME
     * (code 10) into BM_V_LASTTIP (code 2).
     */
    public static int gbmcLastUpdateSave() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // 年*1000000 + 月(从0起)*10000 + 日*100 + 时
        int i = c.get(11) + c.get(5) * 100 + c.get(2) * 10000 + c.get(1) * 1000000;
        gbmcParamSet(1, i);
        gbmcParamSet(2, gbmcParamGet(10));
        return 0;
    }

    /**
     * Reads BM_V_LASTCOUNT, adds one and writes it back; a count that was never set starts from
     * its default of 0.
     */
    public static int gbmcLastCountUpdate() {
        gbmcParamSet(5, gbmcParamGet(5) + 1);
        return 0;
    }


    /**
     * op 1 ORs flag into BM_V_STATUS, and any other op clears those bits; the new mask is
     * returned. E.g. the default status 23 (binary 10111) with flag 4 and op 0 gives 19, and with
     * flag 8 and op 1 gives 31.
     */
    public static int gbmcStatusSet(int flag, int op) {
        int status = gbmcParamGet(0);
        int result = op == 1 ? flag | status : (~flag) & status;
        gbmcParamSet(0, result);
        return result;
    }


    /**
     * Returns 1 when any bit of flag is set in the status mask. Because the test is > 0, a match
     * on the sign bit alone returns 0.
     */
    public static int gbmcStatusGet(int flag) {
        return (flag & gbmcParamGet(0)) > 0 ? 1 : 0;
    }


    public static String gbmcBytes2HexString(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The high nibble comes first. For byte -1, (b & 240) >> 4 = 15 and b & 15 = 15,
            // giving "FF"; masking keeps sign extension of negative bytes out of the index.
            stringBuilder.append(HEX_DIGITS.charAt((b & 240) >> 4));
            stringBuilder.append(HEX_DIGITS.charAt(b & 15));
        }
        return stringBuilder.toString();
    }


    /**
     * Pairs characters into bytes, e.g. "1F" gives (1 << 4) | 15 = 0x1F. The length is halved with
     * integer division, so an odd trailing character is ignored and "" gives an empty array.
     */
    private static byte[] hexStringToBytes(String hexString) {
        byte[] ba = new byte[(hexString.length() / 2)];
        int j = 0;
        for (int i = 0; i < ba.length; i++) {
            int j2 = j + 1;
            ba[i] = (byte) ((hexCharToNibble(hexString.charAt(j)) << 4) | hexCharToNibble(hexString.charAt(j2)));
            j = j2 + 1;
        }
        return ba;
    }


    /**
     * Accepts either case. Any other character goes through the same arithmetic and is masked to
     * 0–15, so bad input gives a wrong nibble rather than an exception; e.g. 'f' gives 5 + 10 = 15
     * and '9' gives 9.
     */
    private static int hexCharToNibble(char ch) {
        int result;
        if (ch < 'a') {
            result = ch < 'A' ? ch - '0' : (ch - 'A') + 10;
        } else {
            result = (ch - 'a') + 10;
        }
        return result & 15;
    }


    /**
     * Blob codes 1–3 get their BM_D_ names, and the device-id codes 19–23 also get a BM_D_ prefix.
     * Any other code is keyed by its decimal string, e.g. 7 becomes "7".
     */
    private static String getDataKeyName(int dataType) {
        String keyName;
        switch (dataType) {
            case BM_D_CUSTOMDATA:
                keyName = "BM_D_CUSTOMDATA";
                break;
            case BM_D_IMSICLASS:
                keyName = "BM_D_IMSICLASS";
                break;
            case BM_D_CHNLS:
                keyName = "BM_D_CHNLS";
                break;
            case BM_V_IMEI:
                keyName = "BM_D_IMEI";
                break;
            case BM_V_UUID:
                keyName = "BM_D_UUID";
                break;
            case BM_V_IMSI:
                keyName = "BM_D_IMSI";
                break;
            case BM_V_IMEI2:
                keyName = "BM_D_IMEI2";
                break;
            case BM_V_DEVICE:
                keyName = "BM_D_DEVICE";
                break;
            default:
                keyName = String.valueOf(dataType);
                break;
        }
        return keyName;
    }
}
