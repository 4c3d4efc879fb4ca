/*
 * Data binding variable ids, numbered from 0 in alphabetical order of their names; a binding looks
 * each variable up by its int id.
 */
package unnamed;

/** The phrase module's binding variable ids (its BR). */
public class PhraseBR {
    /**
     * _all, 0, stands for every variable of a binding at once.
     */
    public static final int _all = 0;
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
    public static final int vm = 14;
    public static final int wifiInfo = 15;
    public static final int wifiMenu = 16;
}
