/*
 * Checks MyTimeUtils: parsing server times given as text, epoch seconds or epoch milliseconds, the
 * display formats, the dates offered by the pickers, and that today's league list is requested
 * with today's midnight. data() makes the fake server answer the league list only when nowTime
 * equals that midnight, so TodayLeaguePresenter can only succeed if it sends exactly that value.
 * All times are in the default time zone, from Calendar.getInstance and GregorianCalendar,
 * matching how the utilities are expected to read them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TodayLeaguePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.RecentLeagueUi;
import com.solvanex.zorelib.utils.MyTimeUtils;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** MyTimeUtils: the request dates and the server times that the screens read and show. */
public class TimeUtilsTest extends AppTest {
    /**
     * One hour in milliseconds, used as the unit for tolerances, since a calendar day may last 23
     * or 25 hours across a daylight-saving change.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Start of the current day in local time, in milliseconds; all four fields must be cleared, or
     * leftover seconds or milliseconds would stop it from matching the request value.
     */
    private static long todayMidnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The league list answers only for a nowTime of this midnight. */
    @Override
    protected String data() {
        // The %d is filled with todayMidnight() each time data() runs, so the nowTime condition
        // holds only for a request sent with that exact number.
        return """
                {"api/v2/today-league-list": [{"when": {"nowTime": "%d"},
                  "data": {"list": [{"SclassID": "36", "SclassName": "EPL", "SclassLongNameEn": "Premier League",
                                     "TotalCount": 3}]}}]}
                """.formatted(todayMidnight());
    }

    @Test
    public void todaysLeaguesAreAskedForWithTodaysMidnight() {
        // One-element arrays let the anonymous callbacks store results that the test thread reads
        // afterwards, since captured locals must be effectively final.
        TodayLeagueBean[] answer = new TodayLeagueBean[1];
        String[] failure = new String[1];
        new TodayLeaguePresenter(new RecentLeagueUi() {
            @Override
            public void onTodayLeague(TodayLeagueBean bean) {
                answer[0] = bean;
            }

            @Override
            public void fail(int code, String msg) {
                failure[0] = code + " " + msg;
            }
        }).getTodayLeague(1);
        waitUntil(() -> answer[0] != null || failure[0] != null);
        // The failure text serves as the assertion message, so a failed request reports its code
        // and message instead of a bare null.
        assertNotNull(failure[0], answer[0]);
        assertEquals("EPL", answer[0].getList().get(0).getSclassName());
    }

    @Test
    public void serverTimesAreReadAndShown() {
        // Calendar months count from zero, so the constant is used; kickoff is 20:00 on that day
        // in local time, in milliseconds.
        long kickoff = new GregorianCalendar(2019, Calendar.FEBRUARY, 1, 20, 0).getTimeInMillis();
        assertEquals(kickoff, MyTimeUtils.getLongTime("2019-02-01 20:00:00"));
        assertEquals(kickoff, MyTimeUtils.getLongTime("2019-02-01 20:00"));
        // kickoff / 1000 gives epoch seconds, and the next line passes milliseconds, so
        // getLongTime2 must accept both digit strings and give the same instant.
        assertEquals(kickoff, MyTimeUtils.getLongTime2(String.valueOf(kickoff / 1000)));
        assertEquals(kickoff, MyTimeUtils.getLongTime2(String.valueOf(kickoff)));
        // Formatting kickoff and parsing it back must give the original value, which holds because
        // kickoff has no seconds or milliseconds to lose.
        assertEquals(kickoff, MyTimeUtils.getLongTime2(MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss", kickoff)));

        assertEquals("2019-02-01 20:00", MyTimeUtils.getFormatTime("2019-02-01 20:00"));
        assertEquals("2019-02-01", MyTimeUtils.getFormatTime2("2019-02-01 20:00:00"));
        // getFormatTime3 takes epoch seconds, not a date string.
        assertEquals("02-01 20:00", MyTimeUtils.getFormatTime3(String.valueOf(kickoff / 1000)));
        assertEquals("02/01 20:00", MyTimeUtils.getFormatTime4("2019-02-01 20:00"));
        assertEquals("2019/02/01 20:00", MyTimeUtils.getFormatTime5("2019-02-01 20:00"));
        assertEquals("02/01 20:00", MyTimeUtils.getFormatTime6("2019/02/01 20:00"));

        // A time the server leaves open: shown as it came, no start time to count from.
        assertEquals("TBD", MyTimeUtils.getFormatTime("TBD"));
        // A null input gives an empty string instead of an exception.
        assertEquals("", MyTimeUtils.getFormatTime4(null));
        // Text that cannot be parsed gives 0 rather than an exception.
        assertEquals(0, MyTimeUtils.getLongTime("TBD"));
        assertEquals(0, MyTimeUtils.getLongTime2(""));
    }

    @Test
    public void pickerDatesReadBackInOrder() {
        // Each picker date string is parsed back with getLongTime2; today must come back as
        // exactly midnight, so getTodayTime carries no time of day.
        long today = MyTimeUtils.getLongTime2(MyTimeUtils.getTodayTime());
        assertEquals(todayMidnight(), today);
        long yesterday = MyTimeUtils.getLongTime2(MyTimeUtils.getYesterDay());
        long tomorrow = MyTimeUtils.getLongTime2(MyTimeUtils.getTomorrowDay());
        // The 23 to 25 hour range allows for a daylight-saving change between the two days.
        assertTrue(today - yesterday >= 23 * HOUR && today - yesterday <= 25 * HOUR);
        assertTrue(tomorrow - today >= 23 * HOUR && tomorrow - today <= 25 * HOUR);

        long now = MyTimeUtils.getLongTime2(MyTimeUtils.getCurrentTime());
        // Two seconds allow for the gap between the two calls and for a string format that stops
        // at whole seconds.
        assertTrue(Math.abs(System.currentTimeMillis() - now) < 2000);
        long monthAhead = MyTimeUtils.getLongTime2(MyTimeUtils.getOneMonthAhead());
        long twoYearsBack = MyTimeUtils.getLongTime2(MyTimeUtils.getTwoYearsAgo());
        // A month ahead lies between 28 and 31 days, bounded strictly by 27 and 32.
        assertTrue(monthAhead - today > 27 * 24 * HOUR && monthAhead - today < 32 * 24 * HOUR);
        // Two years back is 730 days, or 731 when a leap day falls in between; the strict bounds
        // 729 and 732 accept both.
        assertTrue(today - twoYearsBack > 729 * 24 * HOUR && today - twoYearsBack < 732 * 24 * HOUR);
    }
}
