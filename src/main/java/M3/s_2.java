package M3;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope. */
public interface s_2 extends CoroutineScope {
}
