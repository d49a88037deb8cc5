/*
 * Stand-in for the horizontal calendar library's view, which no package registry serves: a
 * horizontal strip that the layouts hold under the id calendarView and HorizontalCalendar fills.
 */
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the library's view, this is a plain LinearLayout that does not scroll.
 */
public class HorizontalCalendarView extends LinearLayout {

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
