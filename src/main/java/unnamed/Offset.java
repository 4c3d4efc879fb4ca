/*
 * Holds a top/left integer pair that defaults to zero and can be filled from a JSON object string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class Offset {
    public int top;
    public int left;

    public Offset() {
        this.top = 0;
        this.left = 0;
    }

    public void fromJson(String json) throws JSONException {
        // Parsing happens before either field is assigned, so malformed JSON throws and leaves
        // both fields unchanged. A missing or non-numeric key gives 0.
        JSONObject object = new JSONObject(json);
        this.top = object.optInt("top");
        this.left = object.optInt("left");
    }
}
