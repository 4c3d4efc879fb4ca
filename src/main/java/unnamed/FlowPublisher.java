/*
 * Exposes a kotlinx coroutines Flow as a Reactive Streams Publisher, creating a separate
 * FlowSubscription over the shared flow for every subscriber.
 */
package unnamed;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.FlowSubscription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowPublisher<T> implements Publisher<T> {

    private final Flow<T> flow;

    public FlowPublisher(@NotNull Flow<? extends T> flow) {
        this.flow = (Flow<T>) flow;
    }

    @Override
    public void subscribe(@Nullable Subscriber<? super T> subscriber) {
        // A null subscriber fails here with NullPointerException before any subscription is made.
        Objects.requireNonNull(subscriber);
        subscriber.onSubscribe(new FlowSubscription<>(this.flow, subscriber));
    }
}
