/*
 * Opens a system time dialog at the current hour and minute, in 24-hour form when the device uses
 * it. When a time is set, it formats that time with a pattern picked by index and inserts the text
 * through the keypad. DayPickerFragment uses the same insert.
 */
package app.pickers;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.dictionary.keypad.KeypadController;
import app.notes2.SuccessOpenInsNote;
import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

/** Picks a time (now first) and inserts it at the editor's cursor in the format TIME_PREF chooses. */
public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        return new TimePickerDialog(requireActivity(), this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(requireActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        // The date stays today and seconds are zeroed, so a pattern that shows seconds prints 00.
        time.set(Calendar.SECOND, 0);
        int choice = requireArguments().getInt("ARG_TIME_PICKER_DISPLAY_PREF");
        String[] patterns = getResources().getStringArray(R.array.time_pref_actions);
        // An out-of-range choice uses the first pattern, and a missing argument reads as 0.
        String pattern = patterns[choice >= 0 && choice < patterns.length ? choice : 0];
        insert(requireActivity(), new SimpleDateFormat(pattern, Locale.getDefault()).format(time.getTime()));
    }

    /** Inserts the text at the editor's cursor, as the list screens do. */
    static void insert(Activity activity, String text) {
        // The text is dropped silently when the activity is not the host activity class or its
        // keyboard controller is null.
        if (activity instanceof EmicActivity) {
            KeypadController controller = ((EmicActivity) activity).keyboardController;
            if (controller != null) {
                controller.onResult(new SuccessOpenInsNote(text));
            }
        }
    }
}
