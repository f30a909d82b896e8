/*
 * Checks the module's period, movement, temperature, contacts, HRV, stress, cards, calendar, GPS,
 * custom key and world clock calls against the watch connected in PageTestBase. Results are
 * checked on the watch's recorded keys and on callback arrays from cbs, whose slots follow the
 * order of the listener method's parameters. Many calls have no ok check, and only their later
 * callback output is asserted. Times cross in two units: the watch holds milliseconds, while most
 * page JSON carries seconds.
 */
package com.dravelio.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.crrepa.ble.conn.bean.CRPContactConfigInfo;
import com.crrepa.ble.conn.bean.CRPGpsPathInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;
import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.crrepa.ble.conn.bean.CRPTempInfo;
import com.crrepa.ble.conn.bean.CRPTimingStressInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.callback.CRPSosChangeListener;
import com.crrepa.ble.conn.type.CRPCustomKeyGameType;
import com.crrepa.ble.conn.type.CRPCustomKeyType;
import com.crrepa.ble.conn.type.CRPEpoType;
import com.crrepa.ble.conn.type.CRPStressDate;
import com.taobao.weex.bridge.SimpleJSCallback;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

/** From the physiological period to the world clock, driven through BlueToothModule as a page calls it. */
public class PeriodToWorldClockTest extends PageTestBase {
    @Test
    public void physiologicalPeriodStartDateInSecondsAndFlagsRoundTrip() {
        // startDate is in seconds; the watch gets a Date of 2000000000 × 1000 = 2000000000000 ms,
        // and the reminder flags 1 and 0 become booleans.
        ok(module.sendPhysiologcalPeriod("{\"physiologcalPeriod\":28,\"menstrualPeriod\":5,"
                + "\"startDate\":2000000000,\"menstrualReminder\":1,\"ovulationReminder\":0,\"ovulationDayReminder\":1,"
                + "\"ovulationEndReminder\":0,\"reminderHour\":9,\"reminderMinute\":30}"));
        CRPPhysiologcalPeriodInfo sent = (CRPPhysiologcalPeriodInfo) watch.get("physiologcalPeriod");
        assertEquals(2000000000000L, sent.getStartDate().getTime());
        assertTrue(sent.isMenstrualReminder() && !sent.isOvulationReminder());
        SimpleJSCallback cb = new SimpleJSCallback();
        ok(module.queryPhysiologcalPeriod(cb));
        // The query turns the Date back into seconds and the booleans back into 1 and 0, restoring
        // every value sent.
        assertEquals("{\"menstrualPeriod\":5,\"menstrualReminder\":1,\"ovulationDayReminder\":1,\"ovulationEndReminder\":0,"
                + "\"ovulationReminder\":0,\"physiologcalPeriod\":28,\"reminderHour\":9,\"reminderMinute\":30,\"startDate\":2000000000}", last(cb));
    }

    @Test
    public void movementAndTraining() {
        SimpleJSCallback[] m = cbs(2);
        module.setMovementStateListener(m[0], m[1]);
        watch.set("movementValue", 42);
        ok(module.startMovement("{\"type\":3}"));
        assertEquals(3, watch.get("movementType"));
        ok(module.setMovementState("{\"type\":2}"));
        // After startMovement and setMovementState, m[0] holds the state 2 and m[1] holds
        // movementValue 42; only m[0]'s keep-alive is checked.
        assertEquals("[2]", all(m[0]));
        assertEquals("[42]", all(m[1]));
        assertEquals("[true]", m[0].getKeptAlive().toString());

        SimpleJSCallback[] t = cbs(2);
        module.setTrainingListener(t[0], t[1]);
        // Times are stored in ms and reach the page in seconds: 1700000000000 becomes 1700000000,
        // and 1700003600000 becomes 1700003600.
        watch.set("historyTraining", List.of(new CRPHistoryTrainingInfo(1700000000000L, 3)));
        watch.set("training.7", new CRPTrainingInfo(3, 1700000000000L, 1700003600000L, 5000, 4000, 300));
        // Only the answer on t[0] is checked, not this call's return value; training.7 answers the
        // query for id 7.
        module.queryHistoryTraining();
        ok(module.queryTraining("{\"id\":7}"));
        assertEquals("[{\"startTime\":1700000000,\"type\":3}]", last(t[0]));
        assertEquals("{\"calories\":300,\"distance\":4000,\"endTime\":1700003600,\"startTime\":1700000000,\"steps\":5000,\"type\":3}",
                last(t[1]));
    }

    @Test
    public void temperatureMeasureTimingAndUnit() {
        SimpleJSCallback[] c = cbs(4);
        module.setTempChangeListener(c[0], c[1], c[2], c[3]);
        watch.set("temp", 36.5f);
        ok(module.startMeasureTemp());
        // startMeasureTemp leaves c[0] empty, gives 36.5 on c[1] and 1 on c[2]; the timing query
        // further down answers on c[3].
        assertEquals("[][36.5][1]", all(c[0]) + all(c[1]) + all(c[2]));

        module.enableTimingMeasureTemp();
        assertEquals(true, watch.get("timingTempEnabled"));
        module.disableTimingMeasureTemp();
        SimpleJSCallback state = new SimpleJSCallback();
        module.queryTimingMeasureTempState(state);
        // After the disable, the state query answers false.
        assertEquals("false", last(state));
        // The key's TODAY suffix matches the query's type, and the start time set in ms is
        // answered in seconds.
        watch.set("timingTemp.TODAY", new CRPTempInfo(1700000000000L, 30, List.of(36.5f)));
        ok(module.queryTimingMeasureTemp("{\"type\":\"TODAY\"}"));
        assertEquals("{\"startTime\":1700000000,\"tempList\":[36.5],\"timeInterval\":30}", last(c[3]));

        SimpleJSCallback[] w = cbs(2);
        module.setWeatherChangeListener(w[0], w[1]);
        // The unit answers on the weather listener's second callback.
        ok(module.sendTempUnit("{\"type\":1}"));
        module.queryTempUnit();
        assertEquals("[1]", all(w[1]));
    }

    @Test
    public void contactsAndAvatar() {
        watch.set("contactConfig", new CRPContactConfigInfo(true, 2, 120, 120, 20));
        SimpleJSCallback config = new SimpleJSCallback();
        module.checkSupportQuickContact(config);
        // supported true arrives as 1; the other values come back as count 2, width and height
        // 120, and name length 20.
        assertEquals("{\"count\":2,\"height\":120,\"nameLength\":20,\"supported\":1,\"width\":120}", last(config));

        SimpleJSCallback[] c = cbs(3);
        // Asked before any contact is sent, the count is 0; this callback is reused, so the later
        // count is appended after it.
        module.queryContactCount(c[2]);
        module.setContactListener(c[0], c[1]);
        // Three contacts are sent against a count of 2: c[0] ends with [1, 2] and c[1] with [2],
        // and one deletion later leaves a list of size 1.
        for (int id = 1; id <= 3; id++) {
            module.sendContact("{\"id\":" + id + ",\"name\":\"N" + id + "\",\"number\":\"10" + id + "\"}");
        }
        assertEquals("[1, 2]", all(c[0]));
        assertEquals("[2]", all(c[1]));
        module.queryContactCount(c[2]);
        assertEquals("a fresh watch holds none", "[0, 2]", all(c[2]));
        module.deleteContact("{\"id\":1}");
        assertEquals(1, ((List<?>) watch.get("contacts")).size());
        module.clearContact();
        assertEquals(0, ((List<?>) watch.get("contacts")).size());

        String url = png(4);
        SimpleJSCallback[] a = cbs(4);
        // The avatar goes as a PNG data URL with a timeout. After idle the callbacks show the same
        // start, quarter steps, 100 and empty error as file transfers, and the bitmap is stored
        // under the contact id.
        ok(module.sendContactAvatar("{\"id\":1,\"timeout\":30,\"bitmap\":\"" + url + "\"}",
                a[0], a[1], a[2], a[3]));
        idle();
        assertEquals("[1][25, 50, 75, 100][100][]", all(a[0]) + all(a[1]) + all(a[2]) + all(a[3]));
        assertEquals(4, ((Bitmap) watch.get("contactAvatar.1")).getWidth());
    }

    @Test
    public void sosFromTheWatchReachesThePage() {
        SimpleJSCallback sos = new SimpleJSCallback();
        ok(module.setSosChangeListener(sos));
        // fire returns true with the listener registered, and the page gets 1 on a kept-alive
        // callback.
        assertTrue(watch.fire(CRPSosChangeListener.class, CRPSosChangeListener::onSosChange));
        assertEquals("[1]", all(sos));
        assertEquals("[true]", sos.getKeptAlive().toString());
    }

    @Test
    public void hrvSupportMeasureAndHistory() {
        SimpleJSCallback[] h = cbs(3);
        module.setNewHrvListener(h[0], h[1], h[2]);
        watch.set("supportNewHrv", true).set("hrv", 55)
                .set("historyHrv", List.of(new CRPHistoryHrvInfo(new Date(1700000000000L), 60)));
        module.querySupportNewHrv();
        ok(module.startMeasureNewHrv());
        module.stopMeasureNewHrv();
        module.queryHistoryNewHrv();
        // h[0] gets support 1 and h[1] the measured 55; the history Date set in ms is listed in
        // seconds.
        assertEquals("[1][55][[{\"date\":1700000000,\"hrv\":60}]]", all(h[0]) + all(h[1]) + all(h[2]));
        // The watch records the stop as 1.
        assertEquals(1, watch.get("stopMeasureNewHrv"));
    }

    @Test
    public void stressMeasureHistoryAndTiming() {
        SimpleJSCallback[] s = cbs(5);
        module.setStressListener(s[0], s[1], s[2], s[3], s[4]);
        watch.set("supportStress", true).set("stress", 30)
                .set("historyStress", List.of(new CRPHistoryStressInfo(new Date(1700000000000L), 40)))
                .set("timingStress.TODAY", new CRPTimingStressInfo(CRPStressDate.TODAY, 30, List.of(10, 20)));
        module.querySupportStress();
        module.startMeasureStress();
        module.queryHistoryStress();
        ok(module.enableTimingStress());
        assertEquals(true, watch.get("timingStressEnabled"));
        ok(module.disableTimingStress());
        assertEquals(false, watch.get("timingStressEnabled"));
        module.queryTimingStressState();
        module.queryTimingStress("{\"type\":\"TODAY\"}");
        // After the disable, the state query gives 0 on s[3], and the timing query answers s[4]
        // with the day name, not a time.
        assertEquals("[1][30][[{\"date\":1700000000,\"stress\":40}]][0][{\"date\":\"TODAY\",\"stressList\":[10,20],\"timeInterval\":30}]",
                all(s[0]) + all(s[1]) + all(s[2]) + all(s[3]) + all(s[4]));
    }

    @Test
    public void electronicCards() {
        watch.set("electronicCardMax", 5);
        module.sendElectronicCard("{\"id\":1,\"title\":\"Bus\",\"url\":\"https://a/1\"}");
        // The first card's send has no ok check, but the count query still lists its id 1 before
        // the deletion.
        ok(module.sendElectronicCard("{\"id\":2,\"title\":\"Gym\",\"url\":\"https://a/2\"}"));
        SimpleJSCallback count = new SimpleJSCallback();
        module.queryElectronicCardCount(count);
        SimpleJSCallback card = new SimpleJSCallback();
        ok(module.queryElectronicCard("{\"id\":2}", card));
        assertEquals("{\"id\":2,\"title\":\"Gym\",\"url\":\"https://a/2\"}", last(card));
        module.deleteElectronicCard("{\"id\":1}");
        module.queryElectronicCardCount(count);
        // count is reused, so its two entries show the saved ids before and after card 1 is
        // deleted.
        assertEquals("[{\"maxCount\":5,\"savedIdList\":[1,2]}, {\"maxCount\":5,\"savedIdList\":[2]}]", all(count));
        module.sendElectronicCardList("{\"list\":[2,1]}");
        // The list order the page sends, [2, 1], is kept as given, not sorted.
        assertEquals(List.of(2, 1), watch.get("electronicCardList"));
    }

    @Test
    public void calendarEvents() {
        SimpleJSCallback[] c = cbs(3);
        module.setCalendarEventListener(c[0], c[1], c[2]);
        watch.set("calendarEventMax", 10);
        module.sendCalendarEvent("{\"id\":1,\"title\":\"Meet\",\"time\":1700000000000}");
        module.sendCalendarEvent("{\"id\":2,\"title\":\"Call\",\"time\":1700003600000}");
        module.querySupportCalendarEvent();
        module.queryCalendarEvent("{\"id\":1}");
        module.queryCalendarEvent("{\"id\":2}");
        // queryCalendarEvent answers each event with its time in ms, as sent, on a kept-alive
        // callback.
        assertEquals("[{\"id\":1,\"time\":1700000000000,\"title\":\"Meet\"}, {\"id\":2,\"time\":1700003600000,\"title\":\"Call\"}]",
                all(c[1]));
        assertEquals(List.of(true, true), c[1].getKeptAlive());
        module.sendCalendarEventReminderTime("{\"enable\":true,\"minutes\":15}");
        module.queryCalendarEventReminderTime();
        // enable true is answered as 1.
        assertEquals("{\"enable\":1,\"minutes\":15}", last(c[2]));
        module.deleteCalendarEvent("{\"id\":1}");
        module.querySupportCalendarEvent();
        // querySupportCalendarEvent lists the same times in seconds, 1700000000000 ms becoming
        // 1700000000, before and after event 1 is deleted.
        assertEquals("[{\"list\":[{\"id\":1,\"time\":1700000000},{\"id\":2,\"time\":1700003600}],\"maxCount\":10}, "
                + "{\"list\":[{\"id\":2,\"time\":1700003600}],\"maxCount\":10}]", all(c[0]));
        ok(module.clearCalendarEvent());
        assertEquals(0, ((List<?>) watch.get("calendarEvents")).size());
    }

    @Test
    public void gpsAndEpoFile() throws Exception {
        SimpleJSCallback[] g = cbs(4);
        module.setGpsChangeListener(g[0], g[1], g[2], g[3]);
        watch.set("historyGps", List.of(1700000000)).set("gpsPath.1700000000", new CRPGpsPathInfo(1700000000000L,
                CRPEpoType.GPS, List.of(new CRPGpsPathInfo.Location(31.5, 121.25))));
        module.queryHistoryGps();
        ok(module.queryGpsDetail("{\"time\":1700000000}"));
        // The history lists times in seconds, and the same number forms the gpsPath key; the
        // path's own time, set in ms, is answered in seconds.
        assertEquals("[[1700000000]][{\"epoType\":\"GPS\",\"locationList\":[{\"latitude\":31.5,\"longitude\":121.25}],\"time\":1700000000}]",
                all(g[0]) + all(g[1]));

        // A real file is needed for the transfer; it is removed when the JVM exits.
        File epo = File.createTempFile("epo", ".dat");
        epo.deleteOnExit();
        Files.write(epo.toPath(), new byte[8]);
        SimpleJSCallback[] e = cbs(4);
        ok(module.sendEpoFile("{\"filePath\":\"" + epo.getPath() + "\",\"type\":\"GPS\"}",
                e[0], e[1], e[2], e[3]));
        idle();
        // The watch keeps the path under the key for the type, epoFile.GPS.
        assertEquals("[1][25, 50, 75, 100][100][]", all(e[0]) + all(e[1]) + all(e[2]) + all(e[3]));
        assertEquals(epo.getPath(), watch.get("epoFile.GPS"));

        SimpleJSCallback[] m = cbs(4);
        module.sendEpoFile("{\"filePath\":\"/no/such/epo.dat\",\"type\":\"BEIDOU\"}", m[0], m[1], m[2], m[3]);
        idle();
        // A missing file touches only the fourth callback, with 1; this call's return value is not
        // checked.
        assertEquals("[][][][1]", all(m[0]) + all(m[1]) + all(m[2]) + all(m[3]));
    }

    @Test
    public void customKeys() {
        SimpleJSCallback[] k = cbs(4);
        module.setCustomKeyListener(k[0], k[1], k[2], k[3]);
        watch.set("customKeyTrainingList", List.of(1, 2))
                .set("customKeyFeatureList", List.of(CRPCustomKeyType.STRESS, CRPCustomKeyType.TIMER))
                .set("customKeyGameList", List.of(CRPCustomKeyGameType.MAZE));
        module.querySupportCustomTrainingList();
        ok(module.sendCustomKey("{\"type\":1,\"value\":3}"));
        module.querySupportCustomFeatureList();
        module.querySupportCustomGameList();
        // The feature-list answer on k[1] also carries the custom key just sent; enum values
        // arrive as their names, and k[3] ends with a single 1.
        assertEquals("[[1,2]][{\"crpCustomKeyInfo\":{\"type\":1,\"value\":3},\"list\":[\"STRESS\",\"TIMER\"]}][[\"MAZE\"]][1]",
                all(k[0]) + all(k[1]) + all(k[2]) + all(k[3]));
    }

    @Test
    public void worldClock() {
        SimpleJSCallback[] w = cbs(2);
        module.setWorldClockListener(w[0], w[1]);
        watch.set("worldClockMax", 4);
        module.sendWorldClock("{\"id\":1,\"cityName\":\"London\",\"timeZone\":0}");
        module.sendWorldClock("{\"id\":2,\"cityName\":\"Paris\",\"timeZone\":3600}");
        // maxCount is 4, and three clocks are sent; only the third send is checked with ok.
        ok(module.sendWorldClock("{\"id\":3,\"cityName\":\"Tokyo\",\"timeZone\":32400}"));
        module.querySupportWorldClock();
        module.queryWorldClock("{\"id\":2}");
        // jetLag is answered as -25200 for a timeZone of 3600, though the page never sent a
        // jetLag.
        assertEquals("{\"cityName\":\"Paris\",\"id\":2,\"jetLag\":-25200,\"timeZone\":3600}", last(w[1]));
        module.deleteWorldClock("{\"id\":1}");
        module.querySupportWorldClock();
        // The saved list takes the order of idArray, so it goes from [2,3] after the deletion to
        // [3,2].
        ok(module.resetWorldClockList("{\"idArray\":[3,2]}"));
        module.querySupportWorldClock();
        assertEquals("[{\"maxCount\":4,\"savedIdList\":[1,2,3]}, {\"maxCount\":4,\"savedIdList\":[2,3]}, "
                + "{\"maxCount\":4,\"savedIdList\":[3,2]}]", all(w[0]));
    }
}
