package functional;

import androidx.core.util.Consumer;

/** An event consumer: androidx.core's Consumer. */
public interface EventConsumer extends Consumer<Object> {
}
