/*
 * Conditional add operation whose prepare step depends on the owner's condition.
 */
package unnamed;

public final class ConditionalPrepareOp extends Node.CondAddOp {
    public final Node node;
    public final ConditionSource owner;

    public ConditionalPrepareOp(Node node, Node newNode, ConditionSource owner) {
        super(newNode);
        this.node = node;
        this.owner = owner;
    }

    @Override
    @Nullable
    public Object prepare(@NonNull Node affected) {
        // Returns null when the owner reports the condition as true, and the CONDITION_FALSE
        // marker otherwise.
        return this.owner.isCondition() ? null : LockFreeKt.getCONDITION_FALSE();
    }
}
