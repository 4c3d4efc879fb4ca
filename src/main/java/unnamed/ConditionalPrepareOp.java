package unnamed;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u001d\u0010\u0006\u001a\u0004\u0018\u00010\u00052\n\u0010\u0004\u001a\u00060\u0002j\u0002`\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b\u00b8\u0006\t", d2 = {"l41$g",
        "Lh71$c;", "Lh71;", "Lkotlinx/coroutines/internal/Node;", "affected", "", "prepare",
        "(Lh71;)Ljava/lang/Object;", "kotlinx-coroutines-core", "h71$f"}, k = 1, mv = {1, 4, 0})
public final class ConditionalPrepareOp extends Node.CondAddOp {
    public final Node val$node;
    public final ConditionSource val$owner;

    public ConditionalPrepareOp(Node node, Node newNode, ConditionSource owner) {
        super(newNode);
        this.val$node = node;
        this.val$owner = owner;
    }

    @Override
    @Nullable
    public Object prepare(@NonNull Node affected) {
        return this.val$owner.isCondition() ? (Object) null : LockFreeKt.getCONDITION_FALSE();
    }
}
