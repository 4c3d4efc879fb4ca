/*
 * Gives each name a distinct int from 0 through 16 in alphabetical order. Fields set in the static
 * block are not compile-time constants, so unlike the others they cannot serve as switch case
 * labels and are read at run time rather than inlined into callers.
 */
package unnamed;

public class ResIds {

    public static final int _all;
    public final static int entity = 1;
    public final static int field = 2;
    public final static int fragment = 3;
    public static final int hintText1;
    public static final int hintText2;
    public final static int info = 6;
    public static final int item;
    public final static int layout = 8;
    public final static int menu = 9;
    public final static int moneyTaskAdapter = 10;
    public static final int node;
    public static final int opt;
    public final static int signInAdapter = 13;
    public static final int vm;
    public final static int wifiInfo = 15;
    public final static int wifiMenu = 16;

    static {
        _all = 0;
        hintText1 = 4;
        hintText2 = 5;
        item = 7;
        node = 11;
        opt = 12;
        vm = 14;
    }
}
