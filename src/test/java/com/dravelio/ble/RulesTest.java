package com.dravelio.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.crrepa.ble.CRPBleClient;
import com.crrepa.ble.StandInWatch;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.callback.CRPConnectionStateListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.scan.callback.CRPScanCallback;
import com.dravelio.ble.enums.CUFConnectionState;
import com.dravelio.ble.handler.BleConnectHelper;
import com.dravelio.ble.listener.CUFScanListener;
import com.taobao.weex.bridge.SimpleJSCallback;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The rules the jobs rest on: dispatch gates, connection states, reconnects, filters, conversions. */
public class RulesTest extends PageTestBase {
    /**
     * Virtual clock for every RxJava delay. Nothing scheduled on it runs until advanceTimeBy is
     * called, which is what lets the reconnect test stop exactly one millisecond short of the
     * delay.
     */
    private final TestScheduler time = new TestScheduler();
    /**
     * The singleton the module also uses, so isDisconnected() here reflects the module's own
     * connection bookkeeping; connectState and address are read as statics on the class.
     */
    private final BleConnectHelper helper = BleConnectHelper.getInstance();

    @Before
    public void useTestTime() {
        // Both handlers must be in place before the module schedules anything; a scheduler
        // obtained earlier would keep running on real time and the timing assertions would race.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        RxJavaPlugins.setIoSchedulerHandler(s -> time);
    }

    @After
    public void resetTime() {
        // Clears the scheduler handlers and any error handler a test installed, so neither virtual
        // time nor captured errors carry into the next test.
        RxJavaPlugins.reset();
    }

    /**
     * Shape of every refusal: code 0 plus the gate's err text. A map from the module must equal it
     * entry for entry, so an extra key would fail the comparison.
     */
    private static Map<String, Object> refused(String err) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", 0);
        map.put("err", err);
        return map;
    }

    private void reconnectingConnect() {
        // isReconnect 1 arms automatic reconnect for this session; the base setup's live session
        // has it off, which is why other tests expect no reconnect.
        module.connect("{\"address\":\"" + MAC + "\",\"isReconnect\":1}");
        // Drains the main looper so this connect's 1 then 2 reach the page after the base setup's
        // own 1, 2 pair.
        idle();
    }

    private void after(long ms) {
        // Moves only RxJava's virtual time; work it releases may post to the main looper, hence
        // the idle() that follows.
        time.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        idle();
    }

    private BluetoothDevice named(String mac, String name, byte[] record) {
        // The shadow adapter hands out a device for any well-formed address; the name and
        // advertised record are then set so the scan filter has something to judge, always at rssi
        // -70.
        BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(d).setName(name);
        StandInWatch.putInRange(d, record, -70);
        return d;
    }

    @Test
    public void dispatchGatesRefuseWithTheirOwnText() {
        SimpleJSCallback goal = new SimpleJSCallback();
        // Drops the link first so that, once Bluetooth is back on, the connection gate rather than
        // the adapter gate answers.
        module.closeGatt();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Bluetooth off is checked first, for every method, connect included.
        assertEquals(refused("Bluetooth disable"), module.queryGoalStep(goal));
        assertEquals(refused("Bluetooth disable"), module.connect("{\"address\":\"" + MAC + "\",\"isReconnect\":0}"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With the adapter on but no link, the refusal carries the text "Connected" exactly as the
        // code sends it.
        assertEquals(refused("Connected"), module.queryGoalStep(goal));
        // Connecting here lets the remaining calls pass both gates, so only a failure inside the
        // call itself can refuse them.
        module.connect("{\"address\":\"" + MAC + "\",\"isReconnect\":0}");
        idle();
        // A target that throws (bad JSON, unknown constant name) and a failed lookup (no callback).
        assertEquals(refused("Development error..."), module.sendGoalSteps("{\"steps\":"));
        assertEquals(refused("Development error..."), module.queryTodayHeartRate("{\"type\":\"NO_SUCH\"}"));
        // A null callback refuses with the same text as a throwing target, so the page cannot tell
        // the two apart.
        assertEquals(refused("Development error..."), module.queryGoalStep(null));
        // No refusal ever reaches the callback; the refusal exists only as the returned map.
        assertEquals(Collections.emptyList(), goal.getReceived());
    }

    @Test
    public void connectionStatesMapOntoTheHelper() {
        SimpleJSCallback goal = new SimpleJSCallback();
        // Raw watch states paired by index with the helper state each must produce: 1 connecting,
        // 3 disconnecting, 2 connected, 7 disconnected.
        int[] states = {1, 3, 2, 7};
        CUFConnectionState[] mapped = {CUFConnectionState.STATE_CONNECTING, CUFConnectionState.STATE_DISCONNECTING,
                CUFConnectionState.STATE_CONNECTED, CUFConnectionState.STATE_DISCONNECTED};
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            // fire returns true only if a connection-state listener is registered, proving the
            // module installed one.
            assertTrue(watch.fire(CRPConnectionStateListener.class, l -> l.onConnectionStateChange(state)));
            assertEquals(mapped[i], BleConnectHelper.connectState);
            // Only state 7 sets isDisconnected; disconnecting (3) still counts as not
            // disconnected.
            assertEquals(state == 7, helper.isDisconnected());
        }
        // The leading 1, 2 come from the base setup's connect; each fired raw state then reaches
        // the page unchanged.
        assertEquals("[1, 2, 1, 3, 2, 7]", connectionState.getReceived().toString());
        // Every delivery asks the page callback to stay alive, since one callback receives the
        // whole stream.
        assertEquals(Arrays.asList(true, true, true, true, true, true), connectionState.getKeptAlive());
        // After state 7 the connection gate refuses again.
        assertEquals(refused("Connected"), module.queryGoalStep(goal));
        // Ten seconds of virtual time is well past the three-second reconnect delay, so a count
        // still at six proves no reconnect was scheduled.
        after(10000);
        assertEquals("no reconnect without isReconnect", 6, connectionState.getReceived().size());
    }

    @Test
    public void reconnectsThreeSecondsAfterTheWatchLeaves() {
        reconnectingConnect();
        // Leaving range reaches the page as 0, after the two 1, 2 pairs from the base setup and
        // reconnectingConnect.
        watch.leaveRange();
        idle();
        assertEquals("[1, 2, 1, 2, 0]", connectionState.getReceived().toString());
        assertTrue(helper.isDisconnected());
        // The watch must be back in range before the delay ends, or the reconnect attempt would
        // find nothing.
        StandInWatch.putInRange(device, new byte[]{1, 1}, -60);
        // At 2999 ms nothing has happened yet: the reconnect delay is exactly 3000 ms.
        after(2999);
        assertEquals(5, connectionState.getReceived().size());
        // The final millisecond releases the reconnect, which reports 1 then 2 like an ordinary
        // connect.
        after(1);
        assertEquals("[1, 2, 1, 2, 0, 1, 2]", connectionState.getReceived().toString());
        assertEquals(CUFConnectionState.STATE_CONNECTED, BleConnectHelper.connectState);
        // code 1 with no err shows the connection gate open again after the reconnect.
        assertEquals("{code=1}", module.queryGoalStep(new SimpleJSCallback()).toString());
    }

    @Test
    public void noReconnectAfterThePagesOwnDisconnect() {
        reconnectingConnect();
        // A page-requested disconnect answers code 1 and, unlike leaving range, does not lead to
        // the reconnect that isReconnect armed.
        assertEquals("{code=1}", module.disconnect().toString());
        idle();
        after(10000);
        assertEquals("[1, 2, 1, 2, 0]", connectionState.getReceived().toString());
        assertTrue(helper.isDisconnected());
        // No connection object is left on the watch.
        assertNull(watch.get("connection"));
    }

    @Test
    public void anEmptyAddressConnectChangesNothing() {
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava cannot deliver, so a failure inside a scheduled reconnect would
        // land here instead of being lost.
        RxJavaPlugins.setErrorHandler(errors::add);
        // An empty address is accepted with code 1, yet it neither replaces the stored address nor
        // turns reconnect on.
        ok(module.connect("{\"address\":\"\",\"isReconnect\":1}"));
        watch.leaveRange();
        idle();
        after(10000);
        assertEquals(Collections.emptyList(), errors);
        assertEquals(MAC, BleConnectHelper.address);
        assertEquals("no reconnect, as the live session asked", "[1, 2, 0]", connectionState.getReceived().toString());
    }

    @Test
    public void bluetoothStateBroadcastsReachThePageAndOnReconnects() {
        reconnectingConnect();
        // STATE_TURNING_OFF (13) and then STATE_OFF (10), each forwarded to the page as its raw
        // value.
        for (int state : new int[]{BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF}) {
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
            idle();
        }
        after(10000);
        // Turning off drops the link (0) but, with the adapter not on, does not reconnect.
        assertEquals("[1, 2, 1, 2, 13, 0, 10]", connectionState.getReceived().toString());
        assertTrue(helper.isDisconnected());
        // Sticky, so the receiver sees it as the current adapter state. STATE_ON (12) is forwarded
        // and reconnects at once: no virtual time is advanced before the check, so there is no
        // three-second wait here.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        assertEquals("[1, 2, 1, 2, 13, 0, 10, 12, 1, 2]", connectionState.getReceived().toString());
        assertFalse(helper.isDisconnected());
    }

    @Test
    public void scanReportsOnlyNamedWatchesWithAKnownRecordOnce() {
        // Each candidate but the last fails one rule: no name, no record, a record starting with
        // 0, a one-byte record, or an unknown second byte 9. Only {2, 4} passes.
        named("C0:11:22:33:44:01", null, new byte[]{1, 2});
        named("C0:11:22:33:44:02", "NoRecord", null);
        named("C0:11:22:33:44:03", "NoType", new byte[]{0, 3});
        named("C0:11:22:33:44:04", "Short", new byte[]{1});
        named("C0:11:22:33:44:05", "Unknown", new byte[]{1, 9});
        named("C0:11:22:33:44:06", "Jieli", new byte[]{2, 4});
        SimpleJSCallback found = new SimpleJSCallback();
        // The watch advertises twice in one scan: each address is reported once.
        CRPBleClient twice = new CRPBleClient() {
            @Override
            public void scanDevice(CRPScanCallback callback, int timeoutMs) {
                super.scanDevice(callback, timeoutMs);
                super.scanDevice(callback, timeoutMs);
            }
        };
        // Scan period 5000 ms, results to found, the completion callback ignored.
        new CUFScanListener().startScan(twice, RuntimeEnvironment.getApplication(), 5000, found, new SimpleJSCallback());
        assertEquals(Arrays.asList(
                "{\"address\":\"C0:11:22:33:44:55\",\"name\":\"Watch\",\"platform\":1,\"rssi\":-60}",
                "{\"address\":\"C0:11:22:33:44:06\",\"name\":\"Jieli\",\"platform\":4,\"rssi\":-70}"), found.getReceived());
    }

    @Test
    public void scanWithoutAPeriodLastsTenSeconds() {
        List<SimpleJSCallback> done = new ArrayList<>();
        // null, zero and a negative period all fall back to the default.
        for (Integer period : new Integer[]{null, 0, -1}) {
            SimpleJSCallback complete = new SimpleJSCallback();
            done.add(complete);
            module.startScan(period, new SimpleJSCallback(), complete);
        }
        // The scan timer runs on the main looper's clock, not the TestScheduler, so it is moved
        // with idleFor; at 9999 ms no completion has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        for (SimpleJSCallback complete : done) {
            assertEquals(Collections.emptyList(), complete.getReceived());
        }
        // One more millisecond reaches 10000 ms, and each of the three scans completes once with
        // "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        for (SimpleJSCallback complete : done) {
            assertEquals(Collections.singletonList("1"), complete.getReceived());
        }
    }

    @Test
    public void watchFaceTextColourWidensFrom565To24Bit() {
        // Pairs of 16-bit RGB565 input and expected 24-bit output. Each field moves to the top of
        // its byte with the low bits left zero: 0xFFFF splits into red 0x1F, green 0x3F and blue
        // 0x1F, which become 0xF8, 0xFC and 0xF8. The result is 0xF8FCF8 rather than 0xFFFFFF.
        int[][] colours = {{0xFFFF, 0xF8FCF8}, {0xF800, 0xF80000}, {0x07E0, 0x00FC00}, {0x001F, 0x0000F8}, {0, 0}};
        for (int[] c : colours) {
            assertEquals("{code=1}", module.sendWatchFaceLayout(
                    "{\"timePosition\":1,\"timeTopContent\":2,\"timeBottomContent\":3,\"textColor\":" + c[0] + "}").toString());
            SimpleJSCallback layout = new SimpleJSCallback();
            // The widened value is what the page reads back, with the JSON keys in alphabetical
            // order.
            module.queryWatchFaceLayout(layout);
            assertEquals("{\"textColor\":" + c[1] + ",\"timeBottomContent\":3,\"timePosition\":1,\"timeTopContent\":2}",
                    last(layout));
        }
    }

    @Test
    public void worldClockJetLagIsTheOffsetFromUtcPlus8() {
        // Rows of id, time zone in seconds and expected jet lag, which is the zone minus 28800
        // (UTC+8). So 3600 gives -25200, 19800 gives -9000 and -12600 gives -41400.
        int[][] zones = {{1, 28800, 0}, {2, 3600, -25200}, {3, 0, -28800}, {4, -18000, -46800}, {5, 32400, 3600}, {6, 19800, -9000}, {7, -12600, -41400}};
        for (int[] z : zones) {
            // Seven calls with distinct ids leave seven clocks on the watch, in sending order.
            module.sendWorldClock("{\"id\":" + z[0] + ",\"cityName\":\"C\",\"timeZone\":" + z[1] + "}");
        }
        @SuppressWarnings("unchecked")
        List<CRPWorldClockInfo> clocks = (List<CRPWorldClockInfo>) watch.get("worldClocks");
        assertEquals(zones.length, clocks.size());
        for (int i = 0; i < zones.length; i++) {
            assertEquals(zones[i][1], clocks.get(i).getTimeZone());
            // The zone is stored unchanged beside the derived jet lag.
            assertEquals("zone " + zones[i][1], zones[i][2], clocks.get(i).getJetLag());
        }
    }

    @Test
    public void alarmAndTrainingDayEnableIsOneOrZeroToThePage() {
        module.sendAlarm("{\"id\":0,\"hour\":7,\"minute\":30,\"repeatMode\":127,\"enable\":1}");
        // enable 2 is neither 1 nor 0, yet it is stored as disabled and read back as 0, so only 1
        // means enabled.
        module.sendAlarm("{\"id\":1,\"hour\":8,\"minute\":0,\"repeatMode\":0,\"enable\":2}");
        module.sendNewAlarm("{\"id\":2,\"hour\":9,\"minute\":5,\"repeatMode\":1,\"enable\":1}");
        @SuppressWarnings("unchecked")
        List<CRPAlarmInfo> alarms = (List<CRPAlarmInfo>) watch.get("alarms");
        assertTrue(alarms.get(0).isEnable());
        assertFalse(alarms.get(1).isEnable());
        SimpleJSCallback all = new SimpleJSCallback();
        SimpleJSCallback allNew = new SimpleJSCallback();
        // queryAllAlarm answers on its first callback and queryAllNewAlarm on its second. Alarms
        // from sendAlarm and sendNewAlarm stay in separate lists.
        module.queryAllAlarm(all, new SimpleJSCallback());
        module.queryAllNewAlarm(new SimpleJSCallback(), allNew);
        assertEquals("[{\"enable\":1,\"hour\":7,\"id\":0,\"minute\":30,\"repeatMode\":127},"
                + "{\"enable\":0,\"hour\":8,\"id\":1,\"minute\":0,\"repeatMode\":0}]", last(all));
        assertEquals("[{\"enable\":1,\"hour\":9,\"id\":2,\"minute\":5,\"repeatMode\":1}]", last(allNew));

        SimpleJSCallback days = new SimpleJSCallback();
        module.sendTrainingDays("{\"enable\":1,\"trainingDays\":62}");
        assertTrue(((CRPTrainingDayInfo) watch.get("trainingDays")).isEnable());
        module.queryTrainingDay(new SimpleJSCallback(), days);
        // Training days keep the same rule: enable 2 turns the flag off and the page sees 0, while
        // the day value passes through unchanged.
        module.sendTrainingDays("{\"enable\":2,\"trainingDays\":65}");
        assertFalse(((CRPTrainingDayInfo) watch.get("trainingDays")).isEnable());
        module.queryTrainingDay(new SimpleJSCallback(), days);
        assertEquals(Arrays.asList("{\"enable\":1,\"trainingDays\":62}", "{\"enable\":0,\"trainingDays\":65}"),
                days.getReceived());
    }

    @Test
    public void listenerTimesReachThePageInSeconds() {
        SimpleJSCallback[] oxygen = new SimpleJSCallback[5];
        SimpleJSCallback[] heart = new SimpleJSCallback[6];
        SimpleJSCallback[] training = new SimpleJSCallback[2];
        // Each listener setter takes a fixed number of callbacks; only those that carry times are
        // checked.
        for (SimpleJSCallback[] cbs : new SimpleJSCallback[][]{oxygen, heart, training}) {
            for (int i = 0; i < cbs.length; i++) {
                cbs[i] = new SimpleJSCallback();
            }
        }
        module.setBloodOxygenChangeListener(oxygen[0], oxygen[1], oxygen[2], oxygen[3], oxygen[4]);
        module.setHeartRateListener(heart[0], heart[1], heart[2], heart[3], heart[4], heart[5]);
        module.setTrainingListener(training[0], training[1]);
        // Every stored time is 1700000000000 ms, and the page must see it divided by 1000.
        watch.set("historyBloodOxygen", Collections.singletonList(new CRPHistoryBloodOxygenInfo(new Date(1700000000000L), 97)));
        watch.set("todayHeartRate.1", new CRPHeartRateInfo(1700000000000L, Arrays.asList(70, 72), 5, true, CRPHistoryDay.TODAY));
        watch.set("historyTraining", Collections.singletonList(new CRPHistoryTrainingInfo(1700000000000L, 3)));
        watch.set("training.5", new CRPTrainingInfo(3, 1700000000000L, 1700003600000L, 4000, 3000, 200));
        module.queryHistoryBloodOxygen();
        module.queryTodayHeartRate("{\"type\":\"TIMING_HEART_RATE\"}");
        module.queryHistoryTraining();
        module.queryTraining("{\"id\":5}");
        // A Date is converted the same way as long millis: 1700000000000 ms becomes 1700000000.
        assertEquals("[{\"bloodOxygen\":97,\"date\":1700000000}]", last(oxygen[3]));
        assertEquals(1700000000L, JSON.parseObject(last(heart[4])).getLongValue("startTime"));
        // The boolean all-day flag reaches the page as 1.
        assertEquals(1, JSON.parseObject(last(heart[4])).getIntValue("isAllDay"));
        assertEquals("[{\"startTime\":1700000000,\"type\":3}]", last(training[0]));
        assertEquals(1700000000L, JSON.parseObject(last(training[1])).getLongValue("startTime"));
        // End time 1700003600000 ms becomes 1700003600, one hour after the start in seconds.
        assertEquals(1700003600L, JSON.parseObject(last(training[1])).getLongValue("endTime"));
    }

    @Test
    public void imageWithoutADataUrlCommaIsRefusedAndNothingIsSent() {
        SimpleJSCallback[] cbs = {new SimpleJSCallback(), new SimpleJSCallback(), new SimpleJSCallback(), new SimpleJSCallback()};
        // The image strings are bare base64 with no comma, so there is no data-URL header to split
        // off, and the call is refused before anything is scheduled.
        assertEquals(refused("Development error..."), module.sendWatchFaceBackground(
                "{\"bitmap\":\"iVBORw0KGgo\",\"thumBitmap\":\"iVBORw0KGgo\",\"type\":\"NONE\"}", cbs[0], cbs[1], cbs[2], cbs[3]));
        assertEquals(refused("Development error..."), module.sendContactAvatar(
                "{\"id\":1,\"bitmap\":\"iVBORw0KGgo\",\"timeout\":30}", cbs[0], cbs[1], cbs[2], cbs[3]));
        // Idle first, so any transfer that had started would have had a chance to report; none of
        // the four callbacks hears anything.
        idle();
        for (SimpleJSCallback cb : cbs) {
            assertEquals(Collections.emptyList(), cb.getReceived());
        }
        // Neither the background nor avatar 1 was written to the watch.
        assertNull(watch.get("watchFaceBackground"));
        assertNull(watch.get("contactAvatar.1"));
    }
}
