/*
 * Stand-in for ir.hamsaa.persiandatepicker (no registry serves it): only what the app calls.
 * A GregorianCalendar that reads and sets its date in the Persian (solar hijri) calendar.
 */
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;
import java.util.Locale;

public class PersianCalendar extends GregorianCalendar {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] WEEKDAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"};

    /**
     * Now.
     */
    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return toPersian()[0];
    }

    public int getPersianMonth() {
        return toPersian()[1];
    }

    public int getPersianDay() {
        return toPersian()[2];
    }

    /**
     * 1 for Saturday to 7 for Friday.
     */
    public int getPersianWeekDay() {
        return get(DAY_OF_WEEK) % 7 + 1;
    }

    /**
     * Moves to the given Persian date, keeping the time of day.
     */
    public void setPersianDate(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        set(g[0], g[1] - 1, g[2]);
    }

    /**
     * Adds years or months in the Persian calendar (a day past the new month's end is clamped);
     * any other field is added as GregorianCalendar adds it.
     */
    public void addPersianDate(int field, int amount) {
        if (field == YEAR || field == MONTH) {
            int months = getPersianYear() * 12 + getPersianMonth() - 1 + (field == YEAR ? amount * 12 : amount);
            int year = months / 12, month = months % 12 + 1;
            setPersianDate(year, month, Math.min(getPersianDay(), monthLength(year, month)));
        } else {
            add(field, amount);
        }
    }

    /**
     * yyyy/MM/dd, zero-padded, as the app stores and compares dates.
     */
    public String getPersianShortDate() {
        int[] p = toPersian();
        return String.format(Locale.US, "%04d/%02d/%02d", p[0], p[1], p[2]);
    }

    public String getPersianLongDate() {
        int[] p = toPersian();
        return WEEKDAYS[getPersianWeekDay() - 1] + "  " + p[2] + "  " + MONTHS[p[1] - 1] + "  " + p[0];
    }

    /**
     * The weekday, then the date after a dash.
     */
    public String getPersianLongDateSplit() {
        int[] p = toPersian();
        return WEEKDAYS[getPersianWeekDay() - 1] + " - " + p[2] + " " + MONTHS[p[1] - 1] + " " + p[0];
    }

    /**
     * HH:mm.
     */
    public String getPersianTime() {
        return String.format(Locale.US, "%02d:%02d", get(HOUR_OF_DAY), get(MINUTE));
    }

    public static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return toPersian(toGregorian(year, 12, 30))[1] == 12 ? 30 : 29;
    }

    private int[] toPersian() {
        return toPersian(new int[]{get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)});
    }

    /**
     * Days are counted from a fixed epoch in each calendar: the Gregorian with its 400-year rule,
     * the Persian with its 33-year cycle of eight leap years.
     */
    static int[] toPersian(int[] g) {
        int[] monthStart = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = g[1] > 2 ? g[0] + 1 : g[0];
        long days = 355666 + 365L * g[0] + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + g[2] + monthStart[g[1] - 1];
        long year = -1595 + 33 * (days / 12053);
        days %= 12053;
        year += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            year += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int month = days < 186 ? 1 + (int) days / 31 : 7 + (int) (days - 186) / 30;
        int day = days < 186 ? 1 + (int) days % 31 : 1 + (int) (days - 186) % 30;
        return new int[]{(int) year, month, day};
    }

    static int[] toGregorian(int year, int month, int day) {
        int jy = year + 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + day + (month < 7 ? (month - 1) * 31 : (month - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] lengths = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gd > lengths[gm]) {
            gd -= lengths[gm++];
        }
        return new int[]{(int) gy, gm + 1, gd};
    }
}
