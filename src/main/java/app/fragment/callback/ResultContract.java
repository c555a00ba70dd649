/*
 * Forwards all three contract steps to one RequestPermission instance, so launching it requests a
 * single permission and yields whether it was granted.
 */
package app.fragment.callback;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract EmicActivity registers (kind 2: request one permission, the result
 * is whether it was granted), handing on to ActivityResultContracts.RequestPermission.
 */
public final class ResultContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return contract.createIntent(context, permission);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        // RequestPermission answers at once with true when the permission is already held, so no
        // system dialog is shown.
        return contract.getSynchronousResult(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Gives false when the result code is not OK or the intent is missing.
        return contract.parseResult(resultCode, intent);
    }
}
