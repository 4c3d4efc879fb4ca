package unnamed;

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
