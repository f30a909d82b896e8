/*
 * Each test starts from the state PageTestBase leaves: the watch at MAC is already connected, and
 * a connection-state callback is registered. It then calls BlueToothModule methods with JSON
 * strings and checks two sides, what StandInWatch recorded under its keys and what the page
 * callbacks received. Values are seeded with watch.set before a query, and watch events are raised
 * with watch.fire, so every answer traces back to a known input. Work the module posts to the main
 * looper only shows up after idle, or after idleFor when a period must pass. Expected JSON is
 * compared as exact strings, with keys in alphabetical order whatever order the request used.
 */
package com.dravelio.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.crrepa.ble.StandInWatch;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.bean.CRPStepsCategoryInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceListInfo;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.taobao.weex.bridge.SimpleJSCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

/** From scanning to watch faces on the watch, each driven through BlueToothModule as a page drives it. */
public class ConnectionToWatchFaceTest extends PageTestBase {
    /**
     * A fresh folder for each test, removed after it; file writes its files here.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static SimpleJSCallback cb() {
        return new SimpleJSCallback();
    }

    /** What a query answers through a new callback, as the list of JSON the page received. */
    private static String ask(Function<SimpleJSCallback, Object> query) {
        SimpleJSCallback callback = cb();
        // The query's own return value must also be the success map, so a query that fails at once
        // stops the test here instead of yielding an empty list.
        ok(query.apply(callback));
        return callback.getReceived().toString();
    }

    /** The JSON of one transfer or upgrade stage without an error. */
    private static String stage(int code, int hrv, int progress) {
        // Keys are in alphabetical order to match the received JSON. For example, stage(3, 1, 0)
        // gives {"isSupportHrv":1,"upgradeCode":3,"upgradeProgress":0}.
        return "{\"isSupportHrv\":" + hrv + ",\"upgradeCode\":" + code + ",\"upgradeProgress\":" + progress + "}";
    }

    /**
     * Writes a zero-filled file of the given size; only its path and size matter to the transfers
     * below.
     */
    private File file(int bytes) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    // Scan for watches
    @Test
    public void scanReportsUsableWatchesThenCompletesAfterThePeriod() {
        // Two extra devices are put in range that the scan must drop: one never given a name, and
        // one whose first advertised byte is 0.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        StandInWatch.putInRange(adapter.getRemoteDevice("C0:11:22:33:44:66"), new byte[]{1, 1}, -70); // no name
        BluetoothDevice noType = adapter.getRemoteDevice("C0:11:22:33:44:77");
        shadowOf(noType).setName("Other");
        StandInWatch.putInRange(noType, new byte[]{0, 1}, -70); // no firmware type
        SimpleJSCallback found = cb();
        SimpleJSCallback done = cb();
        // found receives each device and stays kept alive for more results; done answers only when
        // the 3000 ms period ends.
        module.startScan(3000, found, done);
        idle();
        // Only the watch from setUp appears, with the name "Watch", rssi -60 and platform 1 it was
        // given there.
        assertEquals("[{\"address\":\"" + MAC + "\",\"name\":\"Watch\",\"platform\":1,\"rssi\":-60}]", all(found));
        assertEquals(Collections.singletonList(true), found.getKeptAlive());
        // idle runs only tasks already due and does not move the clock, so the period has not
        // ended and done is still empty.
        assertEquals("[]", all(done));
        // Advancing the main looper by exactly the scan period releases the completion, which
        // reports 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("[1]", all(done));
    }

    // Connect, disconnect, connection state
    @Test
    public void connectionStateFollowsConnectAndDisconnect() {
        // setUp's connect produced 1 and then 2 on the listener, and syncTime succeeds while in
        // state 2.
        assertEquals("[1, 2]", all(connectionState));
        ok(module.syncTime());
        // A page that registers its listener again while connected hears the next states there.
        SimpleJSCallback again = cb();
        module.setConnectionStateListener(again);
        ok(module.disconnect());
        idle();
        // The 0 from the disconnect reaches the newly registered callback, which then replaces
        // connectionState for the rest of the test.
        assertEquals("[0]", all(again));
        connectionState = again;
        assertEquals(Arrays.asList(true), connectionState.getKeptAlive());
        // With no connection, syncTime returns a map whose code is 0 instead of the success map.
        assertEquals(0, ((Map<?, ?>) module.syncTime()).get("code"));
        ok(module.connect("{\"address\":\"" + MAC + "\",\"isReconnect\":0}"));
        idle();
        // The reconnect appends 1 and 2 after the 0, the same sequence the first connect produced.
        assertEquals("[0, 1, 2]", all(connectionState));
        ok(module.syncTime());
        // Connecting to another watch closes the link to the first.
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:11:22:33:44:77");
        StandInWatch.putInRange(other, new byte[]{1, 1}, -60);
        ok(module.connect("{\"address\":\"" + other.getAddress() + "\",\"isReconnect\":0}"));
        idle();
        // Only one link is held at a time: the first watch's connection entry is cleared while the
        // new device's entry is set.
        assertNull(watch.get("connection"));
        assertNotNull(StandInWatch.of(other.getAddress()).get("connection"));
    }

    // Classic Bluetooth bond
    @Test
    public void classicBondFollowsAndroidBondStateAndUnbonds() {
        // Starts unbonded so the change below can be seen; isBtConnect returns Android's bond
        // state as a number, 10 for BOND_NONE.
        shadowOf(device).setBondState(BluetoothDevice.BOND_NONE);
        assertEquals(BluetoothDevice.BOND_NONE, module.isBtConnect(MAC));
        SimpleJSCallback bleDown = cb();
        SimpleJSCallback bonded = cb();
        SimpleJSCallback unbonded = cb();
        SimpleJSCallback btState = cb();
        // bonded gets 12 (BOND_BONDED) once the bond forms; unbonded gets 10 and bleDown gets -2
        // on btDisconnect; btState is never checked.
        module.btConnect(MAC, bleDown, bonded, unbonded, btState);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED); // the user accepts the pairing
        // The bond change reaches the callbacks only after the main looper is idled.
        idle();
        assertEquals("[12]", all(bonded));
        assertEquals(BluetoothDevice.BOND_BONDED, module.isBtConnect(MAC));
        module.btDisconnect();
        idle();
        assertEquals("[10]", all(unbonded));
        assertEquals("[-2]", all(bleDown));
        // unBondDevice reports to the same unbonded callback, so a second 10 follows the first.
        module.unBondDevice();
        idle();
        assertEquals("[10, 10]", all(unbonded));
    }

    // Firmware version and DFU
    @Test
    public void firmwareVersionCheckAndDfuStatusReachThePage() {
        // The version and DFU queries answer from these keys; latestFirmware is the build
        // checkFirmwareVersion compares the page's version with.
        watch.set("firmwareVersion", "1.0.0").set("dfuStatus", 1)
                .set("latestFirmware", new CRPFirmwareVersionInfo("1.1.0", "fix", "fix-en", 2, 3, true));
        assertEquals("[{\"version\":\"1.0.0\"}]", ask(module::queryFirmwareVersion));
        assertEquals("[1]", ask(module::queryDeviceDfuStatus));
        SimpleJSCallback newer = cb();
        SimpleJSCallback latest = cb();
        // The page's 1.0.0 is older than 1.1.0, so the newer build's details go to newer, with
        // tpUpgrade true arriving as 1, and latest stays empty.
        ok(module.checkFirmwareVersion("{\"version\":\"1.0.0\",\"type\":2}", newer, latest));
        assertEquals("[{\"changeNotes\":\"fix\",\"changeNotesEn\":\"fix-en\",\"mcu\":3,\"tpUpgrade\":1,"
                + "\"type\":2,\"version\":\"1.1.0\"}]", all(newer));
        assertEquals("[]", all(latest));
        // The same callbacks are reused; with 1.1.0, equal to the latest build, latest answers 1.
        ok(module.checkFirmwareVersion("{\"version\":\"1.1.0\",\"type\":2}", newer, latest));
        assertEquals("[1]", all(latest));
    }

    // OTA
    @Test
    public void otaSendsTheFirmwareFileAndReportsEachStage() throws Exception {
        // Eight bytes is enough, because progress comes in steps of 25 whatever the size; the
        // 100-byte watch face below shows the same steps.
        File firmware = file(8);
        watch.set("supportNewHrv", true);
        SimpleJSCallback stages = cb();
        ok(module.startOTA("{\"filePath\":\"" + firmware.getPath() + "\"}", stages));
        idle();
        // There are six stages: code 3 at 0, 25, 50, 75 and 100 per cent, then code 4 at 0. Only
        // the first stage carries isSupportHrv 1.
        assertEquals(Arrays.asList(stage(3, 1, 0), stage(3, 0, 25), stage(3, 0, 50), stage(3, 0, 75),
                stage(3, 0, 100), stage(4, 0, 0)), stages.getReceived());
        // Every stage keeps the callback alive, so the next stage can still reach it.
        assertEquals(Collections.nCopies(6, true), stages.getKeptAlive());
        // The watch is handed the file's path as given.
        assertEquals(firmware.getPath(), watch.get("firmwareFile"));
        String missing = firmware.getPath() + ".gone";
        SimpleJSCallback failed = cb();
        // startOTA still returns success for a path that does not exist. The failure arrives later
        // as one stage with code 5 and an upgradeError that names the path.
        ok(module.startOTA("{\"filePath\":\"" + missing + "\"}", failed));
        idle();
        assertEquals("[{\"isSupportHrv\":0,\"upgradeCode\":5,\"upgradeError\":{\"code\":1,\"message\":\"cannot read "
                + missing + "\"},\"upgradeProgress\":0}]", all(failed));
    }

    // Battery
    @Test
    public void batteryLevelAndSubscriptionReachThePage() {
        // battery answers queryDeviceBattery, and subscribeBattery true makes the support callback
        // report 1.
        watch.set("battery", 80).set("subscribeBattery", true);
        SimpleJSCallback support = cb();
        SimpleJSCallback level = cb();
        ok(module.setDeviceBatteryListener(support, level));
        ok(module.queryDeviceBattery());
        ok(module.subscribeDeviceBattery());
        // The pushed 79 lands on the same level callback after the queried 80, in arrival order.
        watch.fire(CRPDeviceBatteryListener.class, l -> l.onDeviceBattery(79));
        assertEquals("[80, 79]", all(level));
        assertEquals("[1]", all(support));
        // The watch records 1 under subscribeDeviceBattery once the subscription is sent.
        assertEquals(1, watch.get("subscribeDeviceBattery"));
    }

    // Time, units, user info, language, versions
    @Test
    public void timeUnitsUserInfoLanguageAndVersionRoundTrip() {
        String user = "{\"age\":30,\"gender\":1,\"height\":175,\"weight\":70}";
        ok(module.syncTime());
        ok(module.sendTimeSystem("{\"type\":1}"));
        ok(module.sendMetricSystem("{\"type\":0}"));
        ok(module.sendUserInfo(user));
        ok(module.sendStepLength("{\"length\":70}"));
        ok(module.sendDeviceLanguage("{\"type\":2}"));
        ok(module.sendDeviceVersion("{\"type\":3}"));
        // This is set after sendDeviceLanguage, so the language query reads the supported list at
        // query time and pairs it with the language 2 sent earlier.
        watch.set("supportLanguages", new int[]{0, 1, 2});
        assertEquals(1, watch.get("syncTime"));
        // The user info reaches the watch with the same fields and values the page sent; it is
        // serialised again here for comparison.
        assertEquals(user, JSON.toJSONString(watch.get("userInfo")));
        assertEquals(70, watch.get("stepLength"));
        assertEquals("[1]", ask(module::queryTimeSystem));
        assertEquals("[0]", ask(module::queryMetricSystem));
        assertEquals("[{\"language\":2,\"supportLanguages\":[0,1,2]}]", ask(module::queryDeviceLanguage));
        assertEquals("[3]", ask(module::queryDeviceVersion));
    }

    // Weather and city
    @Test
    public void weatherAndCityReachTheWatchAndItsRequestsReachThePage() {
        SimpleJSCallback update = cb();
        SimpleJSCallback unit = cb();
        ok(module.setWeatherChangeListener(update, unit));
        // Today's weather also sets the watch's local city to the weather's city; the later
        // sendLocalCity replaces it.
        ok(module.sendTodayWeather("{\"city\":\"Paris\",\"weatherId\":2,\"temp\":21}"));
        assertEquals("Paris", watch.get("localCity"));
        assertEquals("{\"city\":\"Paris\",\"temp\":21,\"weatherId\":2}", JSON.toJSONString(watch.get("todayWeather")));
        String future = "{\"future\":[{\"maxTemp\":25,\"minTemp\":12,\"weatherId\":1}]}";
        ok(module.sendFutureWeather(future));
        assertEquals(future, JSON.toJSONString(watch.get("futureWeather")));
        ok(module.sendLocalCity("{\"city\":\"Lyon\"}"));
        assertEquals("Lyon", watch.get("localCity"));
        ok(module.sendTempUnit("{\"type\":1}"));
        ok(module.queryTempUnit());
        // The watch's update request reaches update as 1; earlier, queryTempUnit delivered the
        // type 1 just sent to unit.
        watch.fire(CRPWeatherChangeListener.class, CRPWeatherChangeListener::onUpdateWeather);
        assertEquals("[1]", all(unit));
        assertEquals("[1]", all(update));
    }

    // Steps
    @Test
    public void stepsOfTodayHistoryAndCategoryReachThePage() {
        // History and category keys end with the day name the page passes as type, so YESTERDAY
        // reads historySteps.YESTERDAY.
        watch.set("steps", new CRPStepInfo(5000, 3500, 200, 40))
                .set("historySteps.YESTERDAY", new CRPStepInfo(7000, 4900, 280, 55))
                .set("stepsCategory.TODAY", new CRPStepsCategoryInfo(30, Arrays.asList(10, 20)));
        SimpleJSCallback today = cb();
        SimpleJSCallback history = cb();
        SimpleJSCallback category = cb();
        ok(module.setStepsListener(today, history));
        ok(module.setStepsCategoryListener(category));
        ok(module.syncStep());
        ok(module.queryHistorySteps("{\"type\":\"YESTERDAY\"}"));
        ok(module.queryStepsCategory("{\"type\":\"TODAY\"}"));
        // syncStep answers on today with day TODAY; the CRPStepInfo arguments come back as steps
        // 5000, distance 3500, calories 200 and time 40.
        assertEquals("[{\"day\":\"TODAY\",\"stepsInfo\":{\"calories\":200,\"distance\":3500,\"steps\":5000,\"time\":40}}]",
                all(today));
        assertEquals("[{\"day\":\"YESTERDAY\",\"stepsInfo\":{\"calories\":280,\"distance\":4900,\"steps\":7000,"
                + "\"time\":55}}]", all(history));
        assertEquals("[{\"stepsList\":[10,20],\"timeInterval\":30}]", all(category));
    }

    // Sleep
    @Test
    public void sleepOfTodayAndHistoryReachThePage() {
        watch.set("sleep", new CRPSleepInfo(480, 120, 300, 60))
                .set("remSleep", new CRPSleepInfo(90, 0, 0, 90))
                .set("historySleep.YESTERDAY", new CRPSleepInfo(420, 100, 260, 60))
                .set("historyRemSleep.DAY_BEFORE_YESTERDAY", new CRPSleepInfo(70, 0, 0, 70));
        SimpleJSCallback today = cb();
        SimpleJSCallback history = cb();
        // Today's sleep and REM sleep both answer on today, and the two history queries both
        // answer on history, each in call order.
        ok(module.setSleepChangeListener(today, history));
        ok(module.syncSleep());
        ok(module.syncRemSleep());
        ok(module.queryHistorySleep("{\"type\":\"YESTERDAY\"}"));
        ok(module.queryHistoryRemSleep("{\"type\":\"DAY_BEFORE_YESTERDAY\"}"));
        // REM sleep is also sent as sleepInfo, with deep and light time 0.
        assertEquals("[{\"day\":\"TODAY\",\"sleepInfo\":{\"deepTime\":120,\"lightTime\":300,\"remTime\":60,\"totalTime\":480}}, "
                + "{\"day\":\"TODAY\",\"sleepInfo\":{\"deepTime\":0,\"lightTime\":0,\"remTime\":90,\"totalTime\":90}}]", all(today));
        assertEquals("[{\"day\":\"YESTERDAY\",\"sleepInfo\":{\"deepTime\":100,\"lightTime\":260,\"remTime\":60,\"totalTime\":420}}, "
                + "{\"day\":\"DAY_BEFORE_YESTERDAY\",\"sleepInfo\":{\"deepTime\":0,\"lightTime\":0,\"remTime\":70,"
                + "\"totalTime\":70}}]", all(history));
    }

    // Display settings
    @Test
    public void displaySettingsRoundTrip() {
        String quick = "{\"endHour\":22,\"endMinute\":30,\"startHour\":8,\"startMinute\":15}";
        // This period crosses midnight, 23:45 to 7:00, and still comes back unchanged.
        String quiet = "{\"endHour\":7,\"endMinute\":0,\"startHour\":23,\"startMinute\":45}";
        ok(module.sendQuickView("{\"state\":1}"));
        ok(module.sendQuickViewTime(quick));
        ok(module.sendDoNotDisturbTime(quiet));
        ok(module.sendBreathingLight("{\"state\":1}"));
        ok(module.sendTapToWakeState("{\"state\":0}"));
        ok(module.sendDisplayTime("{\"time\":10}"));
        ok(module.sendBrightness("{\"brightness\":3}"));
        ok(module.sendVibrationStrength("{\"type\":\"STRONG\"}"));
        ok(module.sendBatterySaving("{\"state\":1}"));
        // These are set after the sends, so always-on support and the brightness maximum are read
        // when queried.
        watch.set("supportAlwaysOn", true).set("maxBrightness", 5);
        assertEquals("[1]", ask(module::queryQuickView));
        assertEquals("[" + quick + "]", ask(module::queryQuickViewTime));
        assertEquals("[" + quiet + "]", ask(module::queryDoNotDisturbTime));
        assertEquals("[1]", ask(module::queryBreathingLight));
        assertEquals("[0]", ask(module::queryTapToWakeState));
        SimpleJSCallback alwaysOn = cb();
        SimpleJSCallback seconds = cb();
        // queryDisplayTime answers on two callbacks: always-on support as 1, and the display time
        // of 10 that was sent.
        ok(module.queryDisplayTime(alwaysOn, seconds));
        assertEquals("[1]", all(alwaysOn));
        assertEquals("[10]", all(seconds));
        assertEquals("[{\"brightness\":3,\"max\":5}]", ask(module::queryBrightness));
        // The vibration strength comes back as the same enum name string the page sent.
        assertEquals("[\"STRONG\"]", ask(module::queryVibrationStrength));
        SimpleJSCallback saving = cb();
        // Battery saving answers through a listener registered beforehand, not through a callback
        // passed to the query.
        ok(module.setBatterySavingListener(saving));
        ok(module.queryBatterySaving());
        assertEquals("[1]", all(saving));
    }

    // Goals and training days
    @Test
    public void dailyAndTrainingDayGoalsAndTrainingDaysRoundTrip() {
        String daily = "{\"calories\":300,\"distance\":5000,\"steps\":8000,\"trainingTime\":30}";
        String training = "{\"calories\":500,\"distance\":8000,\"steps\":12000,\"trainingTime\":60}";
        ok(module.sendDailyGoals(daily));
        ok(module.sendTrainingDayGoals(training));
        ok(module.sendTrainingDays("{\"enable\":1,\"trainingDays\":21}"));
        assertEquals("[" + daily + "]", ask(module::queryDailyGoals));
        SimpleJSCallback goals = cb();
        SimpleJSCallback days = cb();
        // Both calls take the same two callbacks; the first answers only on goals and the second
        // only on days, so each ends with one entry.
        ok(module.queryTrainingDayGoals(goals, days));
        ok(module.queryTrainingDay(goals, days));
        assertEquals("[" + training + "]", all(goals));
        assertEquals("[{\"enable\":1,\"trainingDays\":21}]", all(days));
    }

    // Watch faces on the watch: list, display, layout, support, storage
    @Test
    public void watchFaceListDisplayLayoutSupportAndStorageReachThePage() {
        // availableStorage answers queryAvailableStorage, and supportWatchFace answers the first
        // support query; a later set replaces it.
        watch.set("watchFaceList", new CRPWatchFaceListInfo(Arrays.asList(1, 2, 3))).set("availableStorage", 4096)
                .set("supportWatchFace", new CRPSupportWatchFaceInfo(1, Arrays.asList(1, 2)));
        assertEquals("[{\"watchFaceList\":[1,2,3]}]", ask(module::queryWatchFaceList));
        // The face reported as shown is the one just sent, and shown stays alive for later
        // changes.
        ok(module.sendDisplayWatchFace("{\"id\":2}"));
        SimpleJSCallback shown = cb();
        ok(module.queryDisplayWatchFace(shown));
        assertEquals("[2]", all(shown));
        assertEquals(Collections.singletonList(true), shown.getKeptAlive());
        // The watch keeps the text colour as RGB 5-6-5; the page gets it as 24-bit RGB.
        ok(module.sendWatchFaceLayout("{\"timePosition\":1,\"timeTopContent\":2,\"timeBottomContent\":3,\"textColor\":63519}"));
        // 63519 is 0xF81F, which is red 31, green 0 and blue 31. Each channel shifted up to 8 bits
        // gives 0xF8, 0x00 and 0xF8, so 0xF800F8 is 16253176, with the low bits zero.
        assertEquals("[{\"textColor\":16253176,\"timeBottomContent\":3,\"timePosition\":1,\"timeTopContent\":2}]",
                ask(module::queryWatchFaceLayout));
        SimpleJSCallback plain = cb();
        SimpleJSCallback sifli = cb();
        SimpleJSCallback jieli = cb();
        // With the plain support info only plain answers. After the Sifli info replaces it, the
        // second query answers only sifli, and its type 3 arrives as the list [3]. jieli is never
        // checked.
        ok(module.querySupportWatchFace(plain, sifli, jieli));
        watch.set("supportWatchFace", new CRPSifliSupportWatchFaceInfo(3,
                Collections.singletonList(new CRPSifliSupportWatchFaceInfo.WatchFace(5, 1000))));
        ok(module.querySupportWatchFace(plain, sifli, jieli));
        assertEquals("[{\"displayWatchFace\":1,\"supportWatchFaceList\":[1,2]}]", all(plain));
        assertEquals("[{\"list\":[{\"id\":5,\"maxSize\":1000}],\"type\":[3]}]", all(sifli));
        assertEquals("[4096]", ask(module::queryAvailableStorage));
    }

    // Watch faces on the watch: send file, background, delete
    @Test
    public void watchFaceFileAndBackgroundTransferAndDelete() throws Exception {
        File face = file(100);
        SimpleJSCallback progress = cb();
        ok(module.sendWatchFace("{\"filePath\":\"" + face.getPath() + "\",\"type\":\"DEFAULT\"}", progress));
        idle();
        // The stages are the same as for OTA plus a final code 6, seven in all, and each keeps the
        // callback alive.
        assertEquals(Arrays.asList(stage(3, 1, 0), stage(3, 0, 25), stage(3, 0, 50), stage(3, 0, 75),
                stage(3, 0, 100), stage(4, 0, 0), stage(6, 0, 0)), progress.getReceived());
        assertEquals(Collections.nCopies(7, true), progress.getKeptAlive());
        assertEquals(face.getPath(), watch.get("watchFaceFile"));

        SimpleJSCallback start = cb();
        SimpleJSCallback changed = cb();
        SimpleJSCallback done = cb();
        SimpleJSCallback error = cb();
        // Both images go as PNG data URLs; the watch receives decoded bitmaps 8 and 4 pixels wide,
        // together with the LOSSLESS type.
        ok(module.sendWatchFaceBackground("{\"bitmap\":\"" + png(8) + "\",\"thumBitmap\":\"" + png(4)
                + "\",\"type\":\"LOSSLESS\"}", start, changed, done, error));
        idle();
        // start gets 1, changed gets the quarter steps, done gets 100 and error gets nothing.
        assertEquals("[1]", all(start));
        assertEquals("[25, 50, 75, 100]", all(changed));
        assertEquals("[100]", all(done));
        assertEquals("[]", all(error));
        CRPWatchFaceBackgroundInfo background = (CRPWatchFaceBackgroundInfo) watch.get("watchFaceBackground");
        assertEquals(8, background.getBitmap().getWidth());
        assertEquals(4, background.getThumbBitmap().getWidth());
        assertEquals(CRPWatchFaceLayoutInfo.CompressionType.LOSSLESS, background.getType());

        // A resizable list is given; after id 3 is deleted, the list query shows only [1].
        watch.set("watchFaceList", new CRPWatchFaceListInfo(new ArrayList<>(Arrays.asList(1, 3))));
        SimpleJSCallback deleted = cb();
        SimpleJSCallback failed = cb();
        // Id 3 is on the watch and fires deleted with 2; id 9 is not, and fires failed with -1.
        ok(module.deleteWatchFace("{\"id\":3}", deleted, failed));
        ok(module.deleteWatchFace("{\"id\":9}", deleted, failed));
        assertEquals("[2]", all(deleted));
        assertEquals("[-1]", all(failed));
        assertEquals("[{\"watchFaceList\":[1]}]", ask(module::queryWatchFaceList));
    }
}
