/*
 * Opens a system date dialog on today's date. When a day is set, it formats the day with a pattern
 * picked by index from a string array and hands the text to TimePickerFragment.insert.
 */
package app.pickers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.valrelin.emic.R;

/** Picks a date (today first) and inserts it at the editor's cursor in the format DATE_PREF chooses. */
public final class DayPickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        return new DatePickerDialog(requireActivity(), this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // Month is zero-based in both the dialog and Calendar, so it passes through unchanged; the
        // time of day stays the current one.
        date.set(year, month, day);
        int choice = requireArguments().getInt("ARG_DAY_PICKER_DISPLAY");
        String[] patterns = getResources().getStringArray(R.array.date_pref_actions);
        // An index outside the array falls back to the first pattern: with three patterns, 5 or -1
        // both pick index 0.
        String pattern = patterns[choice >= 0 && choice < patterns.length ? choice : 0];
        TimePickerFragment.insert(requireActivity(), new SimpleDateFormat(pattern, Locale.getDefault()).format(date.getTime()));
    }
}
