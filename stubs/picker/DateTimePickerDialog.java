// Stand-in for the test screen's date-time picker (library not served): a plain dialog that hands the picked time to its listener.
package picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public final class DateTimePickerDialog {
    /** Bits of the type mask: year, month, day, hour, minute. */
    private static final int YEAR = 1, MONTH = 2, DAY = 4, HOUR = 8, MINUTE = 16;

    public interface OnDateTimeSetListener {
        void onDateTimeSet(AlertDialog dialog, Date date);
    }

    public static final class Builder {
        private final Context context;
        private final int type;
        private final OnDateTimeSetListener listener;
        private long begin = Long.MIN_VALUE;
        private long end = Long.MAX_VALUE;
        private long selected = System.currentTimeMillis();

        public Builder(Context context, int type, OnDateTimeSetListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRange(long begin, long end) {
            this.begin = begin;
            this.end = end;
            return this;
        }

        public Builder setSelectedTime(long millis) {
            selected = millis;
            return this;
        }

        public AlertDialog build() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Math.max(begin, Math.min(end, selected)));
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            DatePicker datePicker = new DatePicker(context);
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            if (begin != Long.MIN_VALUE) datePicker.setMinDate(begin);
            if (end != Long.MAX_VALUE) datePicker.setMaxDate(end);
            TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            if ((type & (YEAR | MONTH | DAY)) != 0) layout.addView(datePicker);
            if ((type & (HOUR | MINUTE)) != 0) layout.addView(timePicker);
            AlertDialog dialog = new AlertDialog.Builder(context).setView(layout)
                    .setNegativeButton(android.R.string.cancel, null).create();
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getText(android.R.string.ok), (d, which) -> {
                Calendar picked = Calendar.getInstance();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        timePicker.getHour(), timePicker.getMinute(), 0);
                picked.set(Calendar.MILLISECOND, 0);
                listener.onDateTimeSet(dialog, picked.getTime());
            });
            return dialog;
        }
    }
}
