/*
 * Stand-in for the horizontal calendar library, which no package registry serves: written from
 * this app's callers, with only the members that they call. It shows each date of the range as a
 * tile of the HorizontalCalendarView, marks the selected one and reports taps to the listener.
 */
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HorizontalCalendar {

    private final HorizontalCalendarView view;
    private HorizontalCalendarListener listener;

    private HorizontalCalendar(Builder builder) {
        view = builder.activity.findViewById(builder.viewId);
        // Unlike the library, whose strip scrolls, this stub never scrolls: each tile takes a
        // fifth of the width by default, so the dates past that count sit beyond the edge and
        // cannot be reached.
        view.setWeightSum(builder.datesOnScreen);
        SimpleDateFormat format = new SimpleDateFormat("EEE\ndd\nMMM", Locale.getDefault());
        Calendar day = (Calendar) builder.start.clone();
        int selected = -1;
        for (int position = 0; !day.after(builder.end) || sameDay(day, builder.end); position++) {
            final Calendar date = (Calendar) day.clone();
            final int index = position;
            TextView tile = new TextView(builder.activity);
            tile.setGravity(Gravity.CENTER);
            tile.setText(format.format(date.getTime()));
            tile.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tile.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onDateSelected(date, index);
                }
            });
            view.addView(tile);
            if (sameDay(date, builder.selected)) {
                selected = index;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // When no date of the range matches the default, the position is -1 and no tile is marked.
        select(selected);
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView tile = (TextView) view.getChildAt(i);
            tile.setSelected(i == position);
            tile.setBackgroundColor(i == position ? Color.rgb(0x15, 0x65, 0xC0) : Color.TRANSPARENT);
            tile.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static class Builder {
        private final Activity activity;
        private final int viewId;
        private Calendar start, end, selected;
        private int datesOnScreen = 5;

        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder range(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder datesNumberOnScreen(int count) {
            this.datesOnScreen = count;
            return this;
        }

        public Builder defaultSelectedDate(Calendar date) {
            this.selected = date;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }
}
