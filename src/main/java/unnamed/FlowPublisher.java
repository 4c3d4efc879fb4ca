package unnamed;

import java.util.Objects;

import kotlin.Metadata;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.FlowSubscription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.Publisher;
import unnamed.Subscriber;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0002\u0018\0*\b\b\0\u0010\u0002*\u00020\u00012\b\u0012\u0004\u0012\u00028\u00000\u0003B\u0015\u0012\f\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\t\u00a2\u0006\u0004\b\r\u0010\u000eJ!\u0010\u0007\u001a\u00020\u00062\u0010\u0010\u0005\u001a\f\u0012\u0006\b\0\u0012\u00028\0\u0018\u00010\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lm81;", "", "T", "Ljf1;", "Lkf1;", "subscriber", "Lij0;", "subscribe", "(Lkf1;)V", "Lx51;", "a", "Lx51;", "flow", "<init>", "(Lx51;)V", "kotlinx-coroutines-reactive"}, k = 1, mv = {1, 4, 0})
public final class FlowPublisher<T> implements Publisher<T> {

    private final Flow<T> flow;

    public FlowPublisher(@NotNull Flow<? extends T> flow) {
        this.flow = (Flow<T>) flow;
    }

    @Override
    public void subscribe(@Nullable Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber);
        subscriber.onSubscribe(new FlowSubscription<>(this.flow, subscriber));
    }
}
