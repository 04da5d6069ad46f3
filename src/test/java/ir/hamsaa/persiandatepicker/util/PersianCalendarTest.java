package ir.hamsaa.persiandatepicker.util;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class PersianCalendarTest {

    private static PersianCalendar gregorian(int year, int month, int day) {
        PersianCalendar calendar = new PersianCalendar();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Test
    public void convertsKnownDatePairsBothWays() {
        String[][] pairs = {
                {"2025-03-20", "1403/12/30"}, // last day of a leap year
                {"2025-03-21", "1404/01/01"}, // year boundary
                {"2026-09-22", "1405/06/31"}, // month boundary, 31 to 30 days
                {"2026-09-23", "1405/07/01"},
                {"2000-01-01", "1378/10/11"},
        };
        for (String[] pair : pairs) {
            String[] g = pair[0].split("-");
            assertEquals(pair[1], gregorian(Integer.parseInt(g[0]), Integer.parseInt(g[1]), Integer.parseInt(g[2])).getPersianShortDate());
            String[] p = pair[1].split("/");
            PersianCalendar back = new PersianCalendar();
            back.setPersianDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            assertEquals(pair[0], String.format("%tF", back));
        }
    }

    @Test
    public void countsWeekdaysFromSaturdayAndAddsDays() {
        PersianCalendar saturday = gregorian(2000, 1, 1);
        assertEquals(1, saturday.getPersianWeekDay());
        saturday.addPersianDate(Calendar.DAY_OF_MONTH, -1);
        assertEquals("1378/10/10", saturday.getPersianShortDate());
        assertEquals(7, saturday.getPersianWeekDay());
    }
}
