package scope;

import kotlinx.coroutines.CoroutineScope;

/** The receiver of a coroutine block: a CoroutineScope. */
public interface TaskScope extends CoroutineScope {
}
