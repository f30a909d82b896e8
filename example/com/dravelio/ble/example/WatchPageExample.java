/*
 * Drives BlueToothModule under Robolectric in the order a page would. It turns on the shadowed
 * adapter, puts a watch in range, and gives the module a UniSDKInstance before any call. It then
 * scans, connects, and runs a goal, heart rate and battery job. Order matters: each listener is
 * registered before the call that reports through it, and the looper is idled after scan and
 * connect so posted work has run before anything is printed. Each SimpleJSCallback records what it
 * received, and print writes those records out.
 */
package com.dravelio.ble.example;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.crrepa.ble.StandInWatch;
import com.dravelio.ble.BlueToothModule;
import com.taobao.weex.bridge.SimpleJSCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * One short run of the plug-in: the runtime's part (Bluetooth on, a module with its page
 * instance) and the page's part (scan, connect, a few jobs), printing what each callback delivered
 * as the page receives it. Run it with: mvn -B test -Dtest=WatchPageExample
 */
@RunWith(RobolectricTestRunner.class)
public class WatchPageExample {
    /**
     * The shadowed device and the connect JSON both use this address, so a change must reach both.
     */
    private static final String MAC = "C0:11:22:33:44:55";

    @Test
    public void run() {
        // The phone: Bluetooth on, and a watch in range (byte 0 firmware type, byte 1 platform).
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("Watch");
        // The returned watch is kept so later steps can set the values it reports, such as heart
        // rate and battery.
        StandInWatch watch = StandInWatch.putInRange(device, new byte[]{1, 1}, -60);

        // The runtime creates the module for a page.
        BlueToothModule module = new BlueToothModule();
        // The instance is assigned straight into the field before any module method runs.
        module.mUniSDKInstance = new UniSDKInstance(RuntimeEnvironment.getApplication());

        SimpleJSCallback state = new SimpleJSCallback();
        // Registered before connect, so the states delivered while connecting are recorded here
        // and printed afterwards.
        module.setConnectionStateListener(state);

        SimpleJSCallback found = new SimpleJSCallback();
        SimpleJSCallback scanDone = new SimpleJSCallback();
        module.startScan(3000, found, scanDone);
        // Moves the main looper clock forward by the same 3000 ms given as the scan period. Work
        // posted with delays up to that point, including scan completion, then runs before the
        // results are printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        print("startScan device", found);
        print("startScan complete", scanDone);

        module.connect("{\"address\": \"" + MAC + "\", \"isReconnect\": 0}");
        // Runs what is already queued on the main looper without moving the clock, so state has
        // been called before it is printed.
        shadowOf(Looper.getMainLooper()).idle();
        print("connection state", state);

        module.sendGoalSteps("{\"steps\": 8000}");
        SimpleJSCallback goal = new SimpleJSCallback();
        module.queryGoalStep(goal);
        print("queryGoalStep", goal);

        SimpleJSCallback measuring = new SimpleJSCallback();
        SimpleJSCallback once = new SimpleJSCallback();
        // One callback fills the four remaining listener slots because this run reads only
        // measuring and once.
        SimpleJSCallback unused = new SimpleJSCallback();
        module.setHeartRateListener(measuring, once, unused, unused, unused, unused);
        // Set before startMeasureOnceHeartRate so the measurement has a value to report.
        watch.set("heartRate", 72); // what the watch measures
        module.startMeasureOnceHeartRate();
        print("heart rate measuring", measuring);
        print("heart rate measured", once);

        SimpleJSCallback support = new SimpleJSCallback();
        SimpleJSCallback battery = new SimpleJSCallback();
        module.setDeviceBatteryListener(support, battery);
        watch.set("battery", 85); // the watch's battery level
        module.queryDeviceBattery();
        print("battery", battery);
    }

    /**
     * Prints one line per received value, in arrival order. getReceived and getKeptAlive are read
     * with the same index, so they must have equal length. Kept-alive entries are tagged, and a
     * callback that received nothing prints nothing.
     */
    private static void print(String what, SimpleJSCallback callback) {
        for (int i = 0; i < callback.getReceived().size(); i++) {
            System.out.println("page <- " + what + (callback.getKeptAlive().get(i) ? " (kept alive): " : ": ")
                    + callback.getReceived().get(i));
        }
    }
}
