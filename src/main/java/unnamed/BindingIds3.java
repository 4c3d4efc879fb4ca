/*
 * Defines integer ids for binding names; taken together, the ids run from 0 through 16 with no
 * gaps or repeats.
 */
package unnamed;

public class BindingIds3 {
  public static final int _all;

  public static final int entity = 1;

  public static final int field = 2;

  public static final int fragment = 3;

  public static final int hintText1 = 4;

  public static final int hintText2 = 5;

  public static final int info = 6;

  public static final int item = 7;

  public static final int layout;

  public static final int menu = 9;

  public static final int moneyTaskAdapter;

  public static final int node = 11;

  public static final int opt = 12;

  public static final int signInAdapter;

  public static final int vm;

  public static final int wifiInfo = 15;

  public static final int wifiMenu = 16;

  static {
    // These five ids are assigned here rather than inline, and their values (0, 8, 10, 13, 14)
    // fill the gaps left by the literal fields.
    _all = 0;
    layout = 8;
    moneyTaskAdapter = 10;
    signInAdapter = 13;
    vm = 14;
  }
}
