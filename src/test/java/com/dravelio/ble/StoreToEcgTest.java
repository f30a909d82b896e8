package com.dravelio.ble;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo.WatchFaceBean;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import com.crrepa.ble.conn.callback.CRPCallNumberListener;
import com.crrepa.ble.conn.callback.CRPCameraOperationListener;
import com.crrepa.ble.conn.callback.CRPPhoneOperationListener;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.taobao.weex.bridge.SimpleJSCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** From the watch face store to ECG, each driven through BlueToothModule as a page calls it. */
public class StoreToEcgTest extends PageTestBase {
    /**
     * Shared timestamp in milliseconds; the page must see it as 1700000000 seconds.
     */
    private static final long MS = 1_700_000_000_000L;

    /** The ids of the watch faces in a store answer, in order. */
    private static String ids(String json) {
        List<String> ids = new ArrayList<>();
        // Matches only the literal key "id", so "tagId" is skipped: there the quote comes before
        // tag, not before id.
        Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(json);
        while (m.find()) {
            ids.add(m.group(1));
        }
        // Uses List.toString, so two ids read "[1, 2]" and none reads "[]".
        return ids.toString();
    }

    private static WatchFaceBean face(int id, int type, int tagId, int size) {
        // The name is F plus the id. The last two fields are null and so are absent from the
        // fastjson answers.
        return new WatchFaceBean(id, "F" + id, type, tagId, size, null, null);
    }

    // Store queries answer from the catalogue the watch has
    @Test
    public void watchFaceStoreQueriesAnswerFromCatalogue() {
        // Two type-1 faces (1 and 3, sizes 100 and 200) and one type-2 face, tagged 10 or 20.
        watch.set("watchFaceStore", asList(face(1, 1, 10, 100), face(2, 2, 10, 5000), face(3, 1, 20, 200)))
                .set("watchFaceStoreTags", asList(new CRPWatchFaceStoreTagInfo(10, "Sport"), new CRPWatchFaceStoreTagInfo(20, "Art")));
        SimpleJSCallback[] c = cbs(4); // page, error, face, detail
        // Support list [1] keeps faces 1 and 3, so total is 2. With one face per page, page 2
        // holds face 3.
        ok(module.queryWatchFaceStore("{\"watchFaceSupportList\":[1],\"firmwareVersion\":\"V1\",\"pageCount\":1,\"pageIndex\":2}", c[0], c[1]));
        assertEquals("{\"list\":[{\"id\":3,\"name\":\"F3\",\"size\":200,\"tagId\":20,\"type\":1}],"
                + "\"pageCount\":1,\"pageIndex\":2,\"total\":2}", last(c[0]));
        // Type 1 with maxSize 150 drops face 3 at size 200, leaving face 1.
        ok(module.querySifliWatchFaceStore("{\"type\":1,\"firmwareVersion\":\"V1\",\"pageCount\":5,\"pageIndex\":1,\"maxSize\":150}", c[0], c[1]));
        assertEquals("[1]", ids(last(c[0])));
        ok(module.queryWatchFaceStoreTagList("{\"pageCount\":5,\"pageIndex\":1}", c[0], c[1]));
        assertEquals("[{\"id\":10,\"name\":\"Sport\"},{\"id\":20,\"name\":\"Art\"}]", last(c[0]));
        // Tag 10 within support list [1, 2] gives faces 1 and 2; face 3 carries tag 20.
        ok(module.queryWatchFaceStoreList("{\"info\":{\"supportList\":[1,2],\"pageCount\":5,\"pageIndex\":1},\"tagID\":10}", c[0], c[1]));
        assertEquals("[1, 2]", ids(last(c[0])));
        // A single face goes to the face callback; the detail callback is left for
        // queryWatchFaceDetail.
        ok(module.queryWatchFaceOfID("{\"id\":2}", c[2], c[3], c[1]));
        assertEquals("[2]", ids(last(c[2])));
        ok(module.queryWatchFaceDetail("{\"id\":3}", c[2], c[3], c[1]));
        // The detail pairs the face with its tag, looked up by tagId 20.
        assertEquals("{\"tag\":{\"id\":20,\"name\":\"Art\"},\"watchFace\":{\"id\":3,\"name\":\"F3\",\"size\":200,\"tagId\":20,\"type\":1}}", last(c[3]));
        // No query reported an error.
        assertEquals("[]", all(c[1]));
    }

    @Test
    public void watchFaceStoreQueriesReportErrorWhenNothingToAnswer() {
        SimpleJSCallback[] c = cbs(3); // answer, detail, error
        // Nothing is seeded, so every query meets an empty catalogue. Each still returns success
        // and reports through the error callback instead.
        ok(module.queryWatchFaceStore("{\"watchFaceSupportList\":[1],\"pageCount\":5,\"pageIndex\":1}", c[0], c[2]));
        ok(module.querySifliWatchFaceStore("{\"type\":1,\"pageCount\":5,\"pageIndex\":1,\"maxSize\":150}", c[0], c[2]));
        ok(module.queryWatchFaceStoreTagList("{}", c[0], c[2]));
        ok(module.queryWatchFaceStoreList("{\"info\":{\"pageCount\":5,\"pageIndex\":1},\"tagID\":10}", c[0], c[2]));
        ok(module.queryWatchFaceOfID("{\"id\":9}", c[0], c[1], c[2]));
        ok(module.queryWatchFaceDetail("{\"id\":9}", c[0], c[1], c[2]));
        assertEquals(6, c[2].getReceived().size());
        // The last error names the unknown id as a JSON string.
        assertEquals("\"no watch face 9\"", last(c[2]));
        // Neither the answer nor the detail callback is called.
        assertEquals("[][]", all(c[0]) + all(c[1]));
    }

    @Test
    public void alarmsRoundTrip() {
        ok(module.sendAlarm("{\"id\":0,\"hour\":7,\"minute\":30,\"repeatMode\":127,\"enable\":1}"));
        SimpleJSCallback[] c = cbs(2);
        ok(module.queryAllAlarm(c[0], c[1]));
        assertEquals("[{\"enable\":1,\"hour\":7,\"id\":0,\"minute\":30,\"repeatMode\":127}]", last(c[0]));
        // New-style alarms are kept apart from the one sent by sendAlarm.
        ok(module.sendNewAlarm("{\"id\":1,\"hour\":6,\"minute\":0,\"repeatMode\":0,\"enable\":1}"));
        ok(module.sendNewAlarm("{\"id\":2,\"hour\":22,\"minute\":15,\"repeatMode\":31,\"enable\":0}"));
        // Deleting id 1 leaves only alarm 2, and its enable 0 stays 0.
        ok(module.deleteNewAlarm("{\"id\":1}"));
        ok(module.queryAllNewAlarm(c[0], c[1]));
        // queryAllNewAlarm answers on its second callback, so the whole list arrives there as one
        // JSON array.
        assertEquals("[[{\"enable\":0,\"hour\":22,\"id\":2,\"minute\":15,\"repeatMode\":31}]]", all(c[1]));
        // c[0] still holds only the earlier queryAllAlarm answer.
        assertEquals(1, c[0].getReceived().size());
    }

    @Test
    public void messagesAndCalls() {
        ok(module.sendMessage("{\"message\":\"Hi\",\"type\":3,\"versionCode\":2,\"isHs\":1,\"isSmallScreen\":0}"));
        CRPMessageInfo m = (CRPMessageInfo) watch.get("message");
        // isHs 1 and isSmallScreen 0 reach the watch as true and false; message, type and version
        // code pass through unchanged.
        assertEquals("Hi 3 2 true false", m.getMessage() + " " + m.getType() + " " + m.getVersionCode() + " " + m.isHs() + " " + m.isSmallScreen());
        SimpleJSCallback[] c = cbs(2);
        ok(module.setCallNumberListener(c[0]));
        assertTrue(watch.fire(CRPCallNumberListener.class, l -> l.onCallNumber("10086")));
        // The number arrives as a JSON string, and the callback is kept alive for later calls.
        assertEquals("[\"10086\"] [true]", all(c[0]) + " " + c[0].getKeptAlive());
        ok(module.sendCallContactName("{\"name\":\"Ann\"}"));
        assertEquals("Ann", watch.get("callContactName"));
        // Seeded message types come back as a JSON array.
        watch.set("messageList", asList(0, 3));
        ok(module.queryMessageList(c[1]));
        assertEquals("[0,3]", last(c[1]));
    }

    @Test
    public void remindersRoundTrip() {
        ok(module.sendSedentaryReminder("{\"state\":1}"));
        ok(module.sendSedentaryReminderPeriod("{\"period\":60,\"steps\":100,\"startHour\":9,\"endHour\":18}"));
        ok(module.sendDrinkWaterReminder("{\"enable\":1,\"startHour\":8,\"startMinute\":30,\"count\":6,\"period\":90}"));
        ok(module.sendHandWashingReminder("{\"enable\":0,\"startHour\":9,\"startMinute\":15,\"count\":4,\"period\":120}"));
        // The watch's capacity, reported back as maxSize.
        watch.set("pillReminderMax", 5);
        ok(module.sendPillReminder("{\"id\":1,\"name\":\"A\",\"hour\":8,\"minute\":0}"));
        ok(module.sendPillReminder("{\"id\":2,\"name\":\"B\",\"hour\":20,\"minute\":5}"));
        // Deleting pill 1 leaves only pill 2 in the list.
        ok(module.deletePillReminder("{\"id\":1}"));
        SimpleJSCallback c = new SimpleJSCallback();
        // Every query answers on the same callback, so the expected list follows the order of
        // these calls.
        ok(module.querySedentaryReminder(c));
        ok(module.querySedentaryReminderPeriod(c));
        ok(module.queryDrinkWaterReminderPeriod(c));
        ok(module.queryHandWashingReminderPeriod(c));
        ok(module.queryPillReminder(c));
        // Sedentary state 1 arrives as the bare value; the period objects come back with their
        // keys in alphabetical order.
        assertEquals(asList("1",
                "{\"endHour\":18,\"period\":60,\"startHour\":9,\"steps\":100}",
                "{\"count\":6,\"enable\":1,\"period\":90,\"startHour\":8,\"startMinute\":30}",
                "{\"count\":4,\"enable\":0,\"period\":120,\"startHour\":9,\"startMinute\":15}",
                "{\"list\":[{\"hour\":20,\"id\":2,\"minute\":5,\"name\":\"B\"}],\"maxSize\":5}"), c.getReceived());
    }

    @Test
    public void findDeviceAndFindPhone() {
        ok(module.findDevice());
        assertEquals(1, watch.get("findDevice"));
        SimpleJSCallback[] c = cbs(2);
        ok(module.setFindPhoneListener(c[0], c[1]));
        // The start of a search reaches the first callback as 0 and its end reaches the second as
        // 255; only the second is checked as kept alive.
        watch.fire(CRPFindPhoneListener.class, CRPFindPhoneListener::onFindPhone);
        watch.fire(CRPFindPhoneListener.class, CRPFindPhoneListener::onFindPhoneComplete);
        assertEquals("[0] [255] [true]", all(c[0]) + " " + all(c[1]) + " " + c[1].getKeptAlive());
    }

    @Test
    public void heartRate() {
        SimpleJSCallback[] hr = cbs(6);
        ok(module.setHeartRateListener(hr[0], hr[1], hr[2], hr[3], hr[4], hr[5]));
        // 72 is what a single measurement returns from the watch.
        watch.set("heartRate", 72)
                .set("todayHeartRate.1", new CRPHeartRateInfo(MS, asList(70, 80), 5, true, CRPHistoryDay.TODAY));
        ok(module.startMeasureOnceHeartRate());
        ok(module.queryTodayHeartRate("{\"type\":\"TIMING_HEART_RATE\"}"));
        // The single reading reaches both the first and the second callback, and the second is
        // kept alive.
        assertEquals("[72] [72] [true]", all(hr[0]) + " " + all(hr[1]) + " " + hr[1].getKeptAlive());
        // isAllDay true becomes 1, startTime is in seconds, and historyDay is sent as the constant
        // name.
        assertEquals("[{\"heartRateList\":[70,80],\"historyDay\":\"TODAY\",\"isAllDay\":1,\"startTime\":1700000000,\"timeInterval\":5}]", all(hr[4]));
        assertEquals("[][][]", all(hr[2]) + all(hr[3]) + all(hr[5]));
        ok(module.enableTimingMeasureHeartRate("{\"interval\":10}"));
        SimpleJSCallback interval = new SimpleJSCallback();
        // The interval set above is read back as 10.
        ok(module.queryTimingMeasureHeartRate(interval));
        assertEquals("10", last(interval));
    }

    @Test
    public void bloodPressure() {
        SimpleJSCallback[] bp = cbs(4);
        ok(module.setBloodPressureChangeListener(bp[0], bp[1], bp[2], bp[3]));
        // The pair is systolic then diastolic.
        watch.set("bloodPressure", new int[]{120, 80})
                .set("last24HourBloodPressure", new CRPBloodPressureInfo(MS, 30, asList(121), asList(79)));
        ok(module.startMeasureBloodPressure());
        ok(module.enableContinueBloodPressure());
        ok(module.queryContinueBloodPressureState());
        ok(module.queryLast24HourBloodPressure());
        // The first callback gets 1, the second the pressure pair, and the third nothing.
        assertEquals("[1] [{\"diastolic\":80,\"systolic\":120}] []", all(bp[0]) + " " + all(bp[1]) + " " + all(bp[2]));
        // startTime is in seconds, and the two lists keep their single values.
        assertEquals("[{\"dbpList\":[79],\"sbpList\":[121],\"startTime\":1700000000,\"timeInterval\":30}]", all(bp[3]));
    }

    @Test
    public void bloodOxygen() {
        SimpleJSCallback[] bo = cbs(5);
        ok(module.setBloodOxygenChangeListener(bo[0], bo[1], bo[2], bo[3], bo[4]));
        watch.set("bloodOxygen", 98).set("last24HourBloodOxygen", new CRPBloodOxygenInfo(MS, 60, asList(97)));
        ok(module.startMeasureBloodOxygen());
        ok(module.enableTimingMeasureBloodOxygen("{\"interval\":30}"));
        ok(module.queryTimingBloodOxygenMeasureState());
        ok(module.enableContinueBloodOxygen());
        ok(module.queryContinueBloodOxygenState());
        ok(module.queryLast24HourBloodOxygen());
        // The timing interval 30 reaches the second callback and the reading 98 the third; the
        // fourth hears nothing.
        assertEquals("[1] [30] [98] []", all(bo[0]) + " " + all(bo[1]) + " " + all(bo[2]) + " " + all(bo[3]));
        // The last-24-hour record arrives with startTime in seconds.
        assertEquals("[{\"bloodOxygenList\":[97],\"startTime\":1700000000,\"timeInterval\":60}]", all(bo[4]));
    }

    @Test
    public void cameraAndPhoneControls() {
        SimpleJSCallback[] c = cbs(2);
        ok(module.setCameraOperationListener(c[0]));
        ok(module.setPhoneOperationListener(c[1]));
        // Entering the camera view is recorded on the watch as 1.
        ok(module.enterCameraView());
        assertEquals(1, watch.get("enterCameraView"));
        watch.fire(CRPCameraOperationListener.class, CRPCameraOperationListener::onCameraOperation);
        watch.fire(CRPPhoneOperationListener.class, l -> l.onPhoneOperation(3));
        // The camera operation arrives as a fixed text, and the phone operation as its raw code 3.
        assertEquals("[\"进入拍照界面\"] [3]", all(c[0]) + " " + all(c[1]));
        // isMusicActive returns 0 or 1 from AudioManager, not a boolean.
        assertEquals(0, module.isMusicActive());
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setIsMusicActive(true);
        assertEquals(1, module.isMusicActive());
    }

    @Test
    public void musicControlsReachWatch() {
        ok(module.setMusicPlayerState("{\"type\":1}"));
        ok(module.sendSongTitle("{\"title\":\"Song\"}"));
        ok(module.sendLyrics("{\"lyrics\":\"La la\"}"));
        ok(module.sendMaxVolume("{\"volume\":16}"));
        ok(module.sendCurrentVolume("{\"volume\":8}"));
        // Each value is stored on the watch exactly as sent.
        assertEquals("1|Song|La la|16|8", watch.get("musicPlayerState") + "|" + watch.get("songTitle") + "|"
                + watch.get("lyrics") + "|" + watch.get("maxVolume") + "|" + watch.get("currentVolume"));
    }

    @Test
    public void rssi() {
        SimpleJSCallback rssi = new SimpleJSCallback();
        ok(module.setDeviceRssiListener(rssi));
        ok(module.readDeviceRssi());
        assertEquals("[-60] [true]", all(rssi) + " " + rssi.getKeptAlive());
    }

    @Test
    public void shutDownResetAndCalibrationReachWatch() {
        ok(module.shutDown());
        ok(module.reset());
        ok(module.sendGsensorCalibration());
        // Each command that takes no argument is recorded as 1.
        assertEquals("1 1 1", watch.get("shutDown") + " " + watch.get("reset") + " " + watch.get("sendGsensorCalibration"));
    }

    @Test
    public void ecg() {
        SimpleJSCallback[] e = cbs(5);
        // The type name SINGLE becomes the matching CRPEcgMeasureType constant on the watch.
        ok(module.setECGChangeListener("{\"type\":\"SINGLE\"}", e[0], e[1], e[2], e[3], e[4]));
        assertEquals(CRPEcgMeasureType.SINGLE, watch.get("ecgMeasureType"));
        ok(module.startECGMeasure()); // no reading on the watch: fails
        watch.set("ecg", new int[]{5, -3, 8});
        // With a reading seeded, the measurement sends it to the first callback as one array.
        ok(module.startECGMeasure());
        ok(module.stopECGMeasure());
        // Each checked callback holds exactly one answer across the failed start, the good start
        // and the stop.
        assertEquals("[[5,-3,8]] [1] [-1] [-2]", all(e[0]) + " " + all(e[1]) + " " + all(e[3]) + " " + all(e[4]));
        // The third callback's answer is the wall-clock time in seconds, so it is checked within
        // five seconds rather than exactly.
        assertTrue(Math.abs(Long.parseLong(last(e[2])) - System.currentTimeMillis() / 1000) < 5);
        watch.set("newEcgMeasurementVersion", true);
        SimpleJSCallback version = new SimpleJSCallback();
        ok(module.isNewECGMeasurementVersion(version));
        // true is reported to the page as 1.
        assertEquals("1", last(version));
        ok(module.sendECGHeartRate("{\"heartRate\":75}"));
        // The ECG heart rate is stored on the watch unchanged.
        assertEquals(75, watch.get("ecgHeartRate"));
    }
}
