/*
 * Named integer ids from 0 through 16, one per name, with no two names sharing a value.
 */
package unnamed;

public class ViewIds {
    public static final int entity = 1;
    public static final int field = 2;
    public static final int fragment = 3;
    public static final int hintText1 = 4;
    public static final int hintText2 = 5;
    public static final int info = 6;
    public static final int item = 7;
    public static final int layout = 8;
    public static final int menu = 9;
    public static final int moneyTaskAdapter = 10;
    public static final int node = 11;
    public static final int opt = 12;
    public static final int signInAdapter = 13;
    public static final int vm;
    public static final int wifiInfo = 15;
    public static final int wifiMenu = 16;
    public static final int _all;

    static {
        // _all and vm are set here rather than at declaration, so they are not compile-time
        // constants; other classes read them at run time instead of inlining them as they do the
        // others.
        _all = 0;
        vm = 14;
    }
}
