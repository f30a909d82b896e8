/*
 * Each test gets freshly reset static connection state on BleConnectHelper, no leftover watches,
 * and one named device at MAC in range. It also gets a module bound to a page instance and, unless
 * connectOnStart is overridden, a finished connect. Subclasses then work through module, watch,
 * device and connectionState, and drive posted work with idle. The static helpers turn callback
 * contents into strings, so expectations can be written as JSON text.
 */
package com.dravelio.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.crrepa.ble.StandInWatch;
import com.dravelio.ble.enums.CUFConnectionState;
import com.dravelio.ble.handler.BleConnectHelper;
import com.taobao.weex.bridge.SimpleJSCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Does the runtime's part for each test: Bluetooth on, a module with the page instance, a stand-in
 * watch in range, and a connection made as a page makes it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PageTestBase {
    protected static final String MAC = "C0:11:22:33:44:55";
    protected BlueToothModule module;
    protected StandInWatch watch;
    protected BluetoothDevice device;
    protected SimpleJSCallback connectionState;

    @Before
    public void setUpPage() {
        // The helper is a process-wide singleton: start every test from a closed connection.
        BleConnectHelper.getInstance().closeGatt();
        // Static fields outlive a single test in the same process, so the reconnect flag,
        // connection state and adapter state are set back explicitly.
        BleConnectHelper.isReConnect = false;
        BleConnectHelper.connectState = CUFConnectionState.STATE_DISCONNECTED;
        BleConnectHelper.bluetoothAdapterState = BluetoothAdapter.STATE_ON;
        // Removes watches left in range by earlier tests, such as the extra devices from the scan
        // test.
        StandInWatch.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("Watch");
        // Scans report this watch with these bytes and rssi as platform 1 and rssi -60.
        watch = StandInWatch.putInRange(device, new byte[]{1, 1}, -60);
        module = new BlueToothModule();
        module.mUniSDKInstance = new UniSDKInstance(RuntimeEnvironment.getApplication());
        connectionState = new SimpleJSCallback();
        module.setConnectionStateListener(connectionState);
        // The connect goes through the module with the same JSON a page sends, and idle lets it
        // finish, leaving 1 and 2 on connectionState.
        if (connectOnStart()) {
            module.connect("{\"address\":\"" + MAC + "\",\"isReconnect\":0}");
            idle();
        }
    }

    protected boolean connectOnStart() {
        return true;
    }

    /**
     * Runs main-looper tasks already due without advancing time; delayed work needs idleFor.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void ok(Object result) {
        // Success is a map whose string form is exactly {code=1}; any other code, null, or an
        // extra entry fails.
        assertEquals("{code=1}", String.valueOf(result));
    }

    /** A PNG data URL, as a page hands an image over. */
    protected static String png(int side) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    protected static SimpleJSCallback[] cbs(int n) {
        SimpleJSCallback[] cbs = new SimpleJSCallback[n];
        for (int i = 0; i < n; i++) {
            cbs[i] = new SimpleJSCallback();
        }
        return cbs;
    }

    protected static String all(SimpleJSCallback cb) {
        return cb.getReceived().toString();
    }

    protected static String last(SimpleJSCallback callback) {
        List<String> received = callback.getReceived();
        // Returns null when nothing arrived, otherwise the most recent entry.
        return received.isEmpty() ? null : received.get(received.size() - 1);
    }
}
