/*
 * Handles clicks on buttons that either close the owning info dialog or open a follow-up dialog.
 * Codes 1 and 2 build a dialog on the fragment's host activity with an icon, a title and a
 * message. They then attach its positive button to an ActivityAction through a DialogClickAdapter.
 * Every other code, including 0 and 3, closes the fragment.
 */
package app.about;

import com.valrelin.emic.R;
import alert.DialogBuilder;

import android.view.View;

import androidx.annotation.NonNull;

import app.activity.BaseActivity;

import actions.ActivityAction;

import app.dialogs.DialogClickAdapter;

import dialogs.DialogSupport;

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * Chosen by InfoDialogFragment for each button and never changed afterwards.
     */
    public final int action;

    @NonNull
    public final InfoDialogFragment fragment;

    public ConfirmClickListener(@NonNull InfoDialogFragment actionId, final int value) {
        action = value;
        fragment = actionId;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                fragment.close(false, false);
                break;

            case 1:
                // The host activity is fetched at click time rather than at construction, so the
                // listener keeps only the fragment.
                final BaseActivity activity = fragment.getHostActivity();
                final ActivityAction listener = new ActivityAction(activity, 0);
                final DialogBuilder builder = new DialogBuilder(activity);
                builder.params.iconId = R.drawable.ic_feedback;
                builder.setTitle(R.string.title_consent);
                builder.setMessage(R.string.msg_consent);
                // The adapter pairs an ActivityAction built with code 0 with the adapter code 13.
                // The feedback case below uses codes 1 and 11 instead.
                builder.setPositiveButton(R.string.review, new DialogClickAdapter(listener, 13));
                DialogSupport.show(builder);
                break;

            case 2:
                final BaseActivity activity1 = fragment.getHostActivity();
                final ActivityAction listener1 = new ActivityAction(activity1, 1);
                final DialogBuilder builder1 = new DialogBuilder(activity1);
                builder1.params.iconId = R.drawable.ic_feedback;
                builder1.setTitle(R.string.title_feedback);
                builder1.setMessage(R.string.msg_feedback);
                builder1.setPositiveButton(R.string.title_feedback, new DialogClickAdapter(listener1, 11));
                DialogSupport.show(builder1);
                break;

            // Code 3, given to the donate button, lands here and closes the dialog just as code 0
            // does.
            default:
                fragment.close(false, false);
                break;


        }
    }


}
