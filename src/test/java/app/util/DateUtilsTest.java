/*
 * Pins DateUtils by worked examples: countdown parts, remaining-time text, parsing in three
 * layouts, comparison, day counts and the shape of the current time.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void countdownPartsAreTwoDigitHoursMinutesSeconds() {
        // 3_723_000 ms is 3_723 s, which is 3_600 + 120 + 3. Part 0 gives hours, 1 minutes and 2
        // seconds, each padded to two digits.
        long ms = 3_723_000L; // 1 h 2 min 3 s
        assertEquals("01", DateUtils.getTimePart(ms, 0));
        assertEquals("02", DateUtils.getTimePart(ms, 1));
        assertEquals("03", DateUtils.getTimePart(ms, 2));
        // Hours are not cut at a day, and a time already past shows zeros.
        assertEquals("25", DateUtils.getTimePart(90_000_000L, 0));
        // Negative input gives "00" rather than a negative count.
        assertEquals("00", DateUtils.getTimePart(-5_000L, 2));
    }

    @Test
    public void remainingTimeLeavesOutLeadingZeroUnits() {
        // 90_061_000 ms is 86_400 s plus 3_661 s, so 1 day, 1 h, 1 min and 1 s; the seconds are
        // left out of the text.
        assertEquals("1天1小时1分钟", DateUtils.formatCountdown(90_061_000L));
        assertEquals("1小时2分钟", DateUtils.formatCountdown(3_720_000L));
        // 86_700_000 ms is 1 day plus 300 s. The zero hours still show after a non-zero day, so
        // only leading zero units are dropped.
        assertEquals("1天0小时5分钟", DateUtils.formatCountdown(86_700_000L));
        // 59 s gives "0分钟": the minute unit stays even at zero, and seconds are cut off.
        assertEquals("0分钟", DateUtils.formatCountdown(59_000L));
    }

    @Test
    public void serverDatesParseInEveryFormTheServerSends() {
        assertNotNull(DateUtils.parseDate("2024-05-06 07:08:09"));
        assertNotNull(DateUtils.parseDate("2024-05-06 07:08"));
        assertNotNull(DateUtils.parseDate("2024-05-06"));
        // A slash-separated day/month/year is not accepted, and null gives null rather than an
        // exception.
        assertNull(DateUtils.parseDate("06/05/2024"));
        assertNull(DateUtils.parseDate(null));
        long start = DateUtils.parseToMillis(DateUtils.DATE_TIME, "2024-05-06 10:00:00");
        long end = DateUtils.parseToMillis(DateUtils.DATE_TIME, "2024-05-06 10:30:00");
        // Two times half an hour apart give 30 × 60 × 1000 = 1_800_000 ms.
        assertEquals(1_800_000L, end - start);
        assertEquals("07:08:09", DateUtils.formatTime(DateUtils.parseToMillis(DateUtils.DATE_TIME, "2024-05-06 07:08:09")));
    }

    @Test
    public void comparingAndCountingDays() {
        String pattern = "yyyy-MM-dd HH:mm";
        // The sign follows compareTo: negative when the first date is earlier.
        assertTrue(DateUtils.compareDates("2024-05-06 07:08", "2024-05-06 07:09", pattern) < 0);
        assertEquals(0, DateUtils.compareDates("2024-05-06 07:08", "2024-05-06 07:08", pattern));
        assertTrue(DateUtils.compareDates("2024-05-07 00:00", "2024-05-06 23:59", pattern) > 0);
        // 2020 is a leap year, so January's 31 days plus February's 29 give 60. The swapped call
        // gives the same value, so the count has no sign.
        assertEquals(60, DateUtils.daysBetween("2020-01-01", "2020-03-01"));
        assertEquals(60, DateUtils.daysBetween("2020-03-01", "2020-01-01"));
        // A patient's age is whole years of 365 days.
        assertEquals(9, DateUtils.daysBetween("2010-01-01", "2019-06-01") / 365);
    }

    @Test
    public void currentTimeIsInTheRecordFormat() {
        // Only the shape is checked, because the clock moves between runs.
        assertTrue(DateUtils.getCurrentTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(DateUtils.getToday().matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
