/*
 * Stand-in for the horizontal calendar library's listener, which no package registry serves:
 * written from this app's callers, with only the member that they override.
 */
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

/**
 * Unlike the library's listener, this stub has no scroll or long-press callbacks.
 */
public abstract class HorizontalCalendarListener {

    /** Called when a date of the strip is tapped, with its position from the range's start. */
    public abstract void onDateSelected(Calendar date, int position);
}
