/*
 * Holds a source and a model set by callers and turns them into Analytics calls. sendEvent()
 * chooses an event family from the model and then a per-source event, while sendEvent(block) hands
 * the current source to a caller's block. Nothing resets either value after an event, so callers
 * should set both before sending. Both fields are static and are shared by every caller of
 * INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.mc.cpyr.lib_common.utils.Model;
import com.mc.cpyr.lib_common.utils.Source;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide singleton holding the current ad source and model. They start as SUSPENSE and
 * GOLD and keep the last value set, so a later event reuses whatever was stored before.
 */
public final class VideoAdEventTracker {
    @NonNull
    public static final VideoAdEventTracker INSTANCE;
    private static Source source;
    private static Model model;

    static {
        INSTANCE = new VideoAdEventTracker();
        source = Source.SUSPENSE;
        model = Model.GOLD;
    }

    private VideoAdEventTracker() {
    }

    /**
     * Builds a new scoped logger on each call, tagged with the class's simple name.
     */
    private final VLog.ScopedLogger getLog() {
        VLog.ScopedLogger logger = VLog.scoped(VideoAdEventTracker.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(logger, "VLog.scoped(this::class.java.simpleName)");
        return logger;
    }

    @NonNull
    public final Source getSource() {
        return source;
    }

    @NonNull
    public final Model getModel() {
        return model;
    }

    /**
     * Logs the source's description first, then passes the current source to the block and ignores
     * the block's result.
     */
    public final void sendEvent(@NonNull Function1<? super Source, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        getLog().d("event source ->" + source.getDesp());
        block.invoke(source);
    }

    public final void setModel(@NonNull Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        VideoAdEventTracker.model = model;
    }

    public final void setSource(@NonNull Source _source) {
        Intrinsics.checkNotNullParameter(_source, "_source");
        // A task opened from the make-money task list is reported as make money
        if (Source.TASK == _source && Source.MAKE_MONEY_TASK == source) {
            // Worked case: with source MAKE_MONEY_TASK, setSource(TASK) stores MAKE_MONEY, and a
            // second setSource(TASK) then stores TASK because source is no longer MAKE_MONEY_TASK.
            source = Source.MAKE_MONEY;
            return;
        }
        source = _source;
    }

    /**
     * The model's ordinal selects a case from the fourth table. Cases 1 and 2 send their family's
     * show-all event before a source-specific one, case 3 sends only a source-specific event, and
     * a model mapped to no case sends nothing.
     */
    public final void sendEvent() {
        Model currentModel = model;
        switch (SourceModelSwitchMap.$EnumSwitchMapping$3[currentModel.ordinal()]) {
            case 1:
                {
                    Analytics analytics = Analytics.INSTANCE;
                    analytics.stLotteryVideoadShowAll();
                    Source source = VideoAdEventTracker.source;
                    // A source with no case in this table gets only the show-all event sent above.
                    switch (SourceModelSwitchMap.$EnumSwitchMapping$0[source.ordinal()]) {
                        case 1:
                            analytics.stTaskLotteryVideoadShow();
                            break;
                        case 2:
                            analytics.stIconLotteryVideoadShow();
                            break;
                        case 3:
                            analytics.stDialogLotteryVideoadShow();
                            break;
                        case 4:
                            analytics.stMakeMoneyLotteryVideoadShow();
                            break;
                        case 5:
                            analytics.stUnlockLotteryVideoadShow();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 2:
                {
                    Analytics analytics = Analytics.INSTANCE;
                    analytics.stIdiomVideoadShowAll();
                    Source source = VideoAdEventTracker.source;
                    // Idiom uses its own source table with four cases, so the same source can land
                    // on a different case number than in the lottery table.
                    switch (SourceModelSwitchMap.$EnumSwitchMapping$1[source.ordinal()]) {
                        case 1:
                            analytics.stTaskIdiomVideoadShow();
                            break;
                        case 2:
                            analytics.stDialogIdiomVideoadShow();
                            break;
                        case 3:
                            analytics.stMakeMoneyIdiomVideoadShow();
                            break;
                        case 4:
                            analytics.stUnlockIdiomVedioAdShow();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 3:
                {
                    Source source = VideoAdEventTracker.source;
                    // Only two sources have scratchcard events; any other source sends nothing for
                    // this model.
                    switch (SourceModelSwitchMap.$EnumSwitchMapping$2[source.ordinal()]) {
                        case 1:
                            Analytics.INSTANCE.stUnlockScratchcardVedioAdShow();
                            break;
                        case 2:
                            Analytics.INSTANCE.stTaskScratchcardVedioAdShow();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            default:
                break;
        }
    }
}
