package unnamed;

/** The wifi module's binding variable ids (its BR); _all stands for every field of a binding. */
public final class WifiBR {
    public static final int _all = 0;
}
