/*
 * Converts failures into single-entry maps keyed "errCode" for reporting. The Throwable overload
 * picks a code by exception type: an HTTP status, a shared parse code, a shared network code or a
 * fallback. The int and String overloads wrap a caller-supplied code unchanged.
 */
package unnamed;

import android.net.ParseException;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMapKt;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.TuplesKt;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ErrorCodeMapper {
    @NonNull

    public static final String HEADER = "mc_";
    @NonNull

    public static final String AVAIL_ERR = "mc_10002";
    /**
     * Shared by the three JSON and parse exception branches, so they are indistinguishable in the
     * output.
     */
    private static final String PARSE_ERR_CODE = "30002";
    /**
     * Returned for both connection failures and host-resolution failures.
     */
    private static final String NETWORK_ERR_CODE = "20002";
    private static final String UNKNOWN_ERR_CODE = "-100";
    @NonNull

    final public static ErrorCodeMapper INSTANCE = new ErrorCodeMapper();
    private ErrorCodeMapper() {}
    @NonNull
    public static final String TAG = "online";

    @NonNull
    public static final Map<String, String> genErrCode(@NonNull Throwable throwable) {
        Map<String, String> errCode;
        // Each test is instanceof, so subclasses take their parent's branch; for example, an
        // HttpException with status 404 yields {"errCode": "404"}.
        if ((throwable instanceof HttpException)) {
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", String.valueOf(((HttpException)throwable).code())));
        } else if ((throwable instanceof JsonParseException)) {
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", PARSE_ERR_CODE));
        } else if ((throwable instanceof JSONException)) {
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", PARSE_ERR_CODE));
        } else if ((throwable instanceof ParseException)) {
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", PARSE_ERR_CODE));
        } else if ((throwable instanceof ConnectException)) {
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", NETWORK_ERR_CODE));
        } else if ((throwable instanceof UnknownHostException)) {
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", NETWORK_ERR_CODE));
        } else {
            // Any Throwable not matched above, including other IO errors, ends here with the
            // fallback code.
            errCode = ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", UNKNOWN_ERR_CODE));
        }

        return errCode;
    }

    @NonNull
    public static final Map<String, String> genErrCode(int code) {
        // For example, 500 becomes {"errCode": "500"}, the same shape the HttpException branch
        // produces.
        return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", String.valueOf(code)));
    }

    @NonNull
    public static final Map<String, String> genErrCode(@NonNull String code) {
        return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", code));
    }
}
