package signals;

import androidx.core.os.CancellationSignal;

/** androidx.core's CancellationSignal.OnCancelListener. */
public interface CancelListener extends CancellationSignal.OnCancelListener {
}
