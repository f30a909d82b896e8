/*
 * Bridges a uni-app JavaScript layer to a Bluetooth LE watch through the CRP SDK classes. One
 * process-wide instance holds the client, the device, the current connection and a bond manager.
 * Many public methods decode a JSON string into a bean, pass it to the current connection, and
 * return any reply to a JS callback, often turning booleans into 1 or 0. Calls can arrive through
 * onMethodCall, which checks that Bluetooth is on and a connection exists, then looks up the
 * method by name and argument classes and invokes it reflectively. setContext and then connect
 * must run before the device calls, and each set...Listener method binds a new listener object to
 * whatever connection is current at that moment. Classic bonding runs beside the BLE link through
 * btConnect, btDisconnect and unBondDevice, which share the stored device, bond manager and
 * btAddress.
 */
package com.dravelio.ble.handler;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.crrepa.ble.CRPBleClient;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.CRPBleDevice;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPCalendarEventInfo;
import com.crrepa.ble.conn.bean.CRPContactInfo;
import com.crrepa.ble.conn.bean.CRPCustomKeyInfo;
import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPElectronicCardInfo;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo;
import com.crrepa.ble.conn.bean.CRPHandWashingPeriodInfo;
import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.crrepa.ble.conn.bean.CRPPillReminderInfo;
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.bond.CRPBtBluetoothBondManager;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPDeviceDisplayTimeCallback;
import com.crrepa.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPTrainingDayGoalsCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDeleteCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType;
import com.crrepa.ble.conn.type.CRPCategoryHistoryDay;
import com.crrepa.ble.conn.type.CRPEpoType;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import com.crrepa.ble.conn.type.CRPStressDate;
import com.crrepa.ble.conn.type.CRPTempTimeType;
import com.crrepa.ble.conn.type.CRPVibrationStrength;
import com.crrepa.ble.ota.realtek.RtkDfuController;
import com.dravelio.ble.enums.CUFConnectionState;
import com.dravelio.ble.enums.CUFHeartRateType;
import com.dravelio.ble.listener.CUFBatterySavingListener;
import com.dravelio.ble.listener.CUFBloodOxygenListener;
import com.dravelio.ble.listener.CUFBloodPressureListener;
import com.dravelio.ble.listener.CUFBluetoothBondStateListener;
import com.dravelio.ble.listener.CUFCalendarEventListener;
import com.dravelio.ble.listener.CUFCallNumberListener;
import com.dravelio.ble.listener.CUFCameraListener;
import com.dravelio.ble.listener.CUFConnectionStateListener;
import com.dravelio.ble.listener.CUFContactListener;
import com.dravelio.ble.listener.CUFCustomKeyListener;
import com.dravelio.ble.listener.CUFDeviceBatteryListener;
import com.dravelio.ble.listener.CUFEcgChangeListener;
import com.dravelio.ble.listener.CUFGpsChangeListener;
import com.dravelio.ble.listener.CUFHeartRateListener;
import com.dravelio.ble.listener.CUFHrvListener;
import com.dravelio.ble.listener.CUFMovementStateListener;
import com.dravelio.ble.listener.CUFPhoneListener;
import com.dravelio.ble.listener.CUFPhoneOperationListener;
import com.dravelio.ble.listener.CUFRssiListener;
import com.dravelio.ble.listener.CUFSleepListener;
import com.dravelio.ble.listener.CUFSosChangeListener;
import com.dravelio.ble.listener.CUFStepsDetailListener;
import com.dravelio.ble.listener.CUFStepsListener;
import com.dravelio.ble.listener.CUFStressListener;
import com.dravelio.ble.listener.CUFTempChangeListener;
import com.dravelio.ble.listener.CUFTrainingListener;
import com.dravelio.ble.listener.CUFWeatherListener;
import com.dravelio.ble.listener.CUFWorldClockListener;
import com.dravelio.ble.model.callback.CRPAlarmBean;
import com.dravelio.ble.model.callback.CRPContactConfigBean;
import com.dravelio.ble.model.callback.CRPDrinkWaterPeriodBean;
import com.dravelio.ble.model.callback.CRPFirmwareVersionBean;
import com.dravelio.ble.model.callback.CRPHandWashingPeriodBean;
import com.dravelio.ble.model.callback.CRPPhysiologicalPeriodBean;
import com.dravelio.ble.model.callback.CRPSifliSupportWatchFaceBean;
import com.dravelio.ble.model.callback.CRPTrainingDayBean;
import com.dravelio.ble.model.callback.CUFDeviceLanguageBean;
import com.dravelio.ble.model.callback.CUFFirmwareUpgradeBean;
import com.dravelio.ble.model.callback.CUFMaxHeartRateCallBean;
import com.dravelio.ble.model.callback.CUFPillReminderBean;
import com.dravelio.ble.model.callback.CUFVersionBean;
import com.dravelio.ble.model.callback.UpgradeErrorBean;
import com.dravelio.ble.model.common.CUFDeviceConBean;
import com.dravelio.ble.model.receiver.CRPMessageBean;
import com.dravelio.ble.model.receiver.CUFBrightnessBean;
import com.dravelio.ble.model.receiver.CUFCalendarEventReminderTimeBean;
import com.dravelio.ble.model.receiver.CUFCityBean;
import com.dravelio.ble.model.receiver.CUFContactAvatarBean;
import com.dravelio.ble.model.receiver.CUFEcgHeartRateBean;
import com.dravelio.ble.model.receiver.CUFElectronicCardListBean;
import com.dravelio.ble.model.receiver.CUFEpoFileBean;
import com.dravelio.ble.model.receiver.CUFFirmwareVersionBean;
import com.dravelio.ble.model.receiver.CUFGoalStepsBean;
import com.dravelio.ble.model.receiver.CUFIdBean;
import com.dravelio.ble.model.receiver.CUFIntervalBean;
import com.dravelio.ble.model.receiver.CUFLyricsBean;
import com.dravelio.ble.model.receiver.CUFNameBean;
import com.dravelio.ble.model.receiver.CUFOtaBean;
import com.dravelio.ble.model.receiver.CUFSifliWatchFaceStoreBean;
import com.dravelio.ble.model.receiver.CUFStateBean;
import com.dravelio.ble.model.receiver.CUFStepLengthBean;
import com.dravelio.ble.model.receiver.CUFTimeBean;
import com.dravelio.ble.model.receiver.CUFTitleBean;
import com.dravelio.ble.model.receiver.CUFTypeIntegerBean;
import com.dravelio.ble.model.receiver.CUFTypeStringBean;
import com.dravelio.ble.model.receiver.CUFVolumeBean;
import com.dravelio.ble.model.receiver.CUFWatchFaceBackgroundBean;
import com.dravelio.ble.model.receiver.CUFWatchFaceFileBean;
import com.dravelio.ble.model.receiver.CUFWatchFaceStoreBean;
import com.dravelio.ble.model.receiver.CUFWatchFaceStoreListBean;
import com.dravelio.ble.model.receiver.CUFWorldClockListBean;
import com.dravelio.ble.receiver.BluetoothStateReceiver;
import com.dravelio.ble.utils.GsonUtils;
import com.dravelio.ble.utils.Logger;
import com.taobao.weex.bridge.SimpleJSCallback;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds connection state in a mix of static and instance fields, but the constructor is private
 * and the only instance is the eager static one, so in practice all of it is process-wide. Most
 * device methods dereference bleConnection without a null check. When they are reached through
 * onMethodCall, the isDisconnected gate has already ensured the connection is non-null. Direct
 * callers must ensure this themselves, or the call fails with a NullPointerException.
 */
public class BleConnectHelper {
    /**
     * Created when the class is initialised, so getInstance never returns null and no locking is
     * needed to obtain it; the instance's client and context stay empty until setContext runs.
     */
    private static BleConnectHelper bleConnectHelper = new BleConnectHelper();
    /**
     * Static and shared by every caller. connect and establishConnection write it, and
     * btDisconnect compares it with btAddress to decide whether the classic device is also the BLE
     * device. The comparison is exact, so the same MAC address in a different letter case counts
     * as a different device.
     */
    public static String address;
    /**
     * Created in setContext and created again on every establishConnection; onMethodCall treats a
     * null client as Bluetooth being disabled.
     */
    private CRPBleClient bleClient;
    /**
     * Replaced only when the requested MAC address differs from this device's address; closeGatt
     * clears it together with the connection.
     */
    private CRPBleDevice bleDevice;
    /**
     * The connection object the device methods talk to. It is replaced on every
     * establishConnection, and listener objects created earlier keep the object they were given.
     */
    private CRPBleConnection bleConnection;
    private CRPBtBluetoothBondManager bondManager;
    /**
     * Static UniJSCallback shared by the connection-state listener and the Bluetooth state
     * receiver. setJsCallback and setConnectionStateListener both overwrite it, so the last caller
     * wins.
     */
    public static UniJSCallback jsCallback;
    /**
     * Read by isDisconnected; within this class it is only assigned by this initializer, so it
     * says disconnected until something outside the class changes it.
     */
    public static CUFConnectionState connectState = CUFConnectionState.STATE_DISCONNECTED;
    public static final long RECONNECTION_DELAY = 3;
    /**
     * Decides in connect whether establishReConnection or establishConnection runs; disconnect
     * sets it to false. It is a static boxed Boolean, so any assignment of null would make the
     * unboxing check in connect throw.
     */
    public static Boolean isReConnect = false;
    /**
     * Static context used to recreate clients in establishConnection, isBtConnect and btConnect,
     * to register the state receiver, and to reach the audio service; each of these fails with a
     * NullPointerException if setContext has not run.
     */
    private static Context mcontext;
    public static int bluetoothAdapterState = BluetoothAdapter.STATE_ON;
    private RtkDfuController controller;
    /**
     * The classic Bluetooth device last looked up by isBtConnect or btConnect; btDisconnect
     * unbonds this object, so one of those must have run first.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Address of the classic device last passed to isBtConnect or btConnect; static and written
     * through the instance.
     */
    public static String btAddress;

    private BleConnectHelper() {
    }

    /**
     * Must run before any other call. Until it does, bleClient is null and onMethodCall answers
     * every request with code 0 and the Bluetooth disable error, and the connect path has no
     * context to build a client from.
     */
    public void setContext(Context context) {
        mcontext = context;
        bleClient = CRPBleClient.create(context);
    }

    /**
     * Returns the single instance created at class load; there is no lazy creation and no reset.
     */
    public static BleConnectHelper getInstance() {
        return bleConnectHelper;
    }

    public CRPBtBluetoothBondManager getBondManager() {
        return bondManager;
    }

    public void setBondManager(CRPBtBluetoothBondManager bondManager) {
        this.bondManager = bondManager;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public RtkDfuController getController() {
        return controller;
    }

    public void setController(RtkDfuController controller) {
        this.controller = controller;
    }

    /**
     * Replaces the shared static callback that establishConnection hands to the connection-state
     * listener and establishReConnection hands to the receiver; a later setConnectionStateListener
     * call overwrites it again.
     */
    public void setJsCallback(UniJSCallback uniJSCallback) {
        jsCallback = uniJSCallback;
    }

    /**
     * Returns the current connection or null; callers must not keep the result across a reconnect,
     * because establishConnection installs a new object each time.
     */
    public CRPBleConnection getBleConnection() {
        return bleConnection;
    }

    /**
     * Reflective entry point for the JS layer. It returns a map whose code is 1 when the named
     * method ran without throwing and 0 otherwise, with err explaining the failure. Code 1 only
     * means the call returned; device replies arrive later through the callbacks passed as
     * arguments. The invoked method's own return value, such as the int from isMusicActive, is not
     * put into the map. With no arguments, args is an empty array and only a no-argument method
     * can match.
     */
    public <T> Object onMethodCall(String methodName, T... args) {
        Logger.d("onMethodCall");
        Map<String, Object> map = new HashMap<>();
        // Checked first, so a disabled adapter is reported even for connect and before any
        // connection state is examined.
        if (bleClient == null || !bleClient.isBluetoothEnable()) {
            Logger.e("Bluetooth disable");
            map.put("code", 0);
            map.put("err", "Bluetooth disable");
            return map;
        }
        // The two tests together reject a call only when the connection is down and the name is
        // neither connect nor reconnect. Traced: connect while disconnected passes, connect while
        // connected passes, syncTime while connected passes, and syncTime while disconnected
        // returns code 0 with the err text shown below.
        if (!("connect".equals(methodName) || "reconnect".equals(methodName)) || !isDisconnected()) {
            if (isDisconnected()) {
                map.put("code", 0);
                map.put("err", "Connected");
                return map;
            }
        }
        try {
            // getDeclaredMethod sees every method declared in this class and requires an exact
            // match of parameter classes. An Integer argument yields Integer.class and would not
            // match an int parameter, and a callback whose runtime class is a subclass of the
            // declared SimpleJSCallback type is not found either. Both cases end in the catch
            // below with code 0.
            BleConnectHelper.class.getDeclaredMethod(methodName, getParameterTypes(args)).invoke(this, args);
            // Reached only when invoke returned normally; asynchronous work started by the method
            // may still fail later without changing this result.
            map.put("code", 1);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            map.put("code", 0);
            map.put("err", "Development error...");
            return map;
        }
    }

    /**
     * Returns true when the device or the connection object is missing, for example after
     * closeGatt. Only when both exist does it defer to the static connectState. A disconnect
     * through establishDisconnect keeps both objects, so only connectState can then mark the link
     * as down.
     */
    public boolean isDisconnected() {
        if (bleDevice == null) {
            return true;
        } else if (bleConnection == null) {
            return true;
        }
        return connectState == CUFConnectionState.STATE_DISCONNECTED;
    }

    /**
     * Builds the lookup key for onMethodCall from runtime classes, so a declared type only matches
     * when the argument's concrete class is exactly that type.
     */
    private Class<?>[] getParameterTypes(Object[] args) {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            try {
                // A null argument throws here; the exception is logged and its slot stays null, so
                // the lookup that follows cannot match and onMethodCall reports an error.
                types[i] = args[i].getClass();
            } catch (Exception e) {
                Log.d("Exception", "getParameterTypes: " + args[i] + ":" + e);
            }
        }
        return types;
    }

    /**
     * Also stores the callback in the static field, so the stored value survives calls made before
     * a connection exists and establishConnection can reuse it on the next connect.
     */
    public void setConnectionStateListener(SimpleJSCallback jsCallback) {
        Logger.d("setConnectionStateListener");
        this.jsCallback = jsCallback;
        // Before the first connection there is nothing to attach to. The callback is still kept,
        // and establishConnection calls this method again once a connection object exists.
        if (bleConnection == null) return;
        // A new listener is made on every call, so earlier listener objects are not reused; what
        // happens to them on the connection side is up to the listener class.
        CUFConnectionStateListener listener = new CUFConnectionStateListener();
        listener.setListener(bleConnection, jsCallback);
    }

    /**
     * address and isReConnect are set only for a non-empty address, so an empty request keeps the
     * values from the previous connect.
     */
    public void connect(String params) {
        // The JSON must carry an address and an isReconnect value; only the exact value 1 selects
        // the reconnect path.
        CUFDeviceConBean dataBean = GsonUtils.get().fromJson(params, CUFDeviceConBean.class);
        String requestedAddress = dataBean.getAddress();
        // The item is emitted only for a non-empty address, and the stream never completes. An
        // empty address therefore changes nothing and reports nothing to the JS side. Emission
        // happens on the calling thread; the connection work runs on the main thread because of
        // observeOn.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (!TextUtils.isEmpty(requestedAddress)) {
                address = requestedAddress;
                // Any value other than 1, such as 0 or 2, selects a plain connection.
                isReConnect = dataBean.getIsReconnect() == 1;
                emitter.onNext(requestedAddress);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressString -> {
                    // Reads the static flag when the item is delivered on the main thread, not
                    // when it was emitted, so a disconnect call made in between switches this
                    // request to the plain establishConnection path.
                    if (isReConnect) {
                        establishReConnection(addressString);
                    } else {
                        establishConnection(addressString);
                    }
                });
    }

    /**
     * Synchronized so that overlapping connect requests do not interleave the device and
     * connection updates. The client is recreated on every call. The device object is reused only
     * when its MAC address matches; otherwise the old connection is closed first. A new connection
     * object is always requested. Only the connection-state listener is re-attached here. The
     * other set...Listener methods stay bound to whichever connection object was current when they
     * ran.
     */
    public synchronized void establishConnection(String address) {
        // The parameter shadows the static field, so this.address is the only way the static value
        // is reached here; it keeps the field in step when establishConnection is called directly
        // rather than through connect.
        this.address = address;
        // A fresh client from the stored context replaces the one made in setContext; mcontext
        // must already be set or client creation receives null.
        bleClient = CRPBleClient.create(mcontext);
        // TextUtils.equals is case-sensitive and null-safe, so "AA:BB:CC:DD:EE:FF" and
        // "aa:bb:cc:dd:ee:ff" count as different devices and force a new device object.
        if (bleDevice == null || !TextUtils.equals(address, bleDevice.getMacAddress())) {
            // closeGatt only acts when a connection exists. With a device but no connection,
            // nothing is closed, and the device reference is simply replaced on the next line.
            closeGatt();
            bleDevice = bleClient.getBleDevice(address);
        }
        // Called for both new and reused devices, so connecting to the same address twice still
        // produces a new connection object and leaves older listener objects on the previous one.
        bleConnection = bleDevice.connect();
        // The static field is declared as UniJSCallback, so this cast throws ClassCastException if
        // the stored object is not a SimpleJSCallback. A null value passes the cast and reaches
        // the listener as null.
        setConnectionStateListener((SimpleJSCallback) jsCallback);
    }

    /**
     * Holds the instance lock across both steps, and the nested establishConnection reenters the
     * same lock, so the receiver registration cannot interleave with another connect.
     */
    public synchronized void establishReConnection(String address) {
        establishConnection(address);
        // Registered only after the connection exists, and each call registers again with whatever
        // callback is currently stored in the static field.
        BluetoothStateReceiver.register(mcontext, jsCallback);
    }

    /**
     * The closeGatt in front clears the device whenever a connection exists. establishConnection
     * then always looks the device up again, even for the same address it had before.
     */
    public void delayConnect(String address) {
        closeGatt();
        establishConnection(address);
    }

    /**
     * The flag is cleared before the disconnect is scheduled, so a connect request still waiting
     * on the main thread takes the plain connection path.
     */
    public void disconnect() {
        isReConnect = false;
        establishDisconnect();
    }

    /**
     * Does nothing when no device was ever obtained. Otherwise the device disconnect runs later on
     * the main thread, and device and connection fields are kept, so isDisconnected then depends
     * only on connectState.
     */
    public void establishDisconnect() {
        if (bleDevice == null) {
            return;
        }
        // Observable.just captures the device at call time, so a later establishConnection that
        // swaps the field does not change which device gets disconnected; the lambda parameter
        // shadows the field on purpose of that capture.
        Observable.just(bleDevice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bleDevice -> bleDevice.disconnect());
    }

    /**
     * A quiet no-op when no connection exists, unlike most device methods in this class, which
     * would throw in that case.
     */
    public void removeBond() {
        if (bleConnection == null) {
            return;
        }
        bleConnection.removeBond();
    }

    /**
     * After a close both references are null, so isDisconnected returns true and the next
     * establishConnection must look the device up again. Without a connection, the device field is
     * left as it was.
     */
    public void closeGatt() {
        if (bleConnection != null) {
            bleConnection.close();
            bleDevice = null;
            bleConnection = null;
        }
    }

    /**
     * Sends the phone's time to the watch through the current connection, with no reply callback.
     */
    public void syncTime() {
        bleConnection.syncTime();
    }

    /**
     * The reply is wrapped in a CUFVersionBean before it reaches JS; queryFrimwareVersion is the
     * SDK's method name as spelled.
     */
    public void queryFirmwareVersion(SimpleJSCallback jsCallback) {
        bleConnection.queryFrimwareVersion(firmwareVersion -> {
            jsCallback.invoke(new CUFVersionBean(firmwareVersion));
        });
    }

    /**
     * The JSON supplies the current version and a type. Exactly one of the two callbacks is
     * expected to fire, depending on whether the SDK reports a newer build.
     */
    public void checkFirmwareVersion(String params, SimpleJSCallback jsCallback, SimpleJSCallback latestCallback) {
        CUFFirmwareVersionBean dataBean = GsonUtils.get().fromJson(params, CUFFirmwareVersionBean.class);
        // The callback object is the first argument and version and type follow it, the reverse of
        // the order they were read from the bean.
        bleConnection.checkFirmwareVersion(new CRPDeviceNewFirmwareVersionCallback() {
            @Override
            public void onNewFirmwareVersion(CRPFirmwareVersionInfo firmwareVersionInfo) {
                CRPFirmwareVersionBean firmwareVersionBean = new CRPFirmwareVersionBean(firmwareVersionInfo);
                jsCallback.invoke(firmwareVersionBean);
            }

            @Override
            public void onLatestVersion() {
                // JS receives the constant 1 to mean already up to date; the new-version branch
                // sends a bean instead, so the two cases arrive on separate callbacks.
                latestCallback.invoke(1);
            }
        }, dataBean.getVersion(), dataBean.getType());
    }

    /**
     * Forwards the SDK's DFU status value to JS as received.
     */
    public void queryDeviceDfuStatus(SimpleJSCallback jsCallback) {
        bleConnection.queryDeviceDfuStatus(dfuStatus -> {
            jsCallback.invoke(dfuStatus);
        });
    }

    public void queryHsDfuAddress(SimpleJSCallback jsCallback) {
        bleConnection.queryHsDfuAddress(hsDfuAddress -> {
            jsCallback.invoke(hsDfuAddress);
        });
    }

    public void enableHsDfu() {
        bleConnection.enableHsDfu();
    }

    /**
     * Each start builds its own OTAController bound to the connection at that moment; only the JS
     * callback is attached before the upgrade begins.
     */
    public void startOTA(String params, SimpleJSCallback jsCallback) {
        CUFOtaBean dataBean = GsonUtils.get().fromJson(params, CUFOtaBean.class);
        OTAController controller = new OTAController(dataBean, bleConnection);
        controller.setCallback(jsCallback);
        controller.startOTA();
    }

    /**
     * Builds a second, separate controller from the JSON rather than reusing the one from
     * startOTA; nothing in this class keeps a reference between the two calls.
     */
    public void abortOTA(String otaStr) {
        CUFOtaBean otaBean = GsonUtils.get().fromJson(otaStr, CUFOtaBean.class);
        OTAController controller = new OTAController(otaBean, bleConnection);
        controller.abortOTA();
    }

    /**
     * Two callbacks: one for whether the watch supports the battery feature and one for battery
     * readings. queryDeviceBattery and subscribeDeviceBattery only produce results JS can see once
     * this listener is set.
     */
    public void setDeviceBatteryListener(SimpleJSCallback supportCallback, SimpleJSCallback batteryCallback) {
        CUFDeviceBatteryListener deviceBatteryListener = new CUFDeviceBatteryListener();
        deviceBatteryListener.setListener(bleConnection, supportCallback, batteryCallback);
    }

    public void queryDeviceBattery() {
        bleConnection.queryDeviceBattery();
    }

    public void subscribeDeviceBattery() {
        bleConnection.subscribeDeviceBattery();
    }

    /**
     * The JSON is mapped straight onto the SDK user info type, so its field names must match that
     * class.
     */
    public void sendUserInfo(String userInfoStr) {
        CRPUserInfo userInfoBean = GsonUtils.get().fromJson(userInfoStr, CRPUserInfo.class);
        bleConnection.sendUserInfo(userInfoBean);
    }

    /**
     * Works with the bean's length value, which must be present in the JSON.
     */
    public void sendStepLength(String stepLengthStr) {
        CUFStepLengthBean stepLengthBean = GsonUtils.get().fromJson(stepLengthStr, CUFStepLengthBean.class);
        // byteValue keeps only the low eight bits. A length of 170 goes out as the byte -86, whose
        // unsigned bits are still 170, while 300 wraps to 44.
        bleConnection.sendStepLength(stepLengthBean.getLength().byteValue());
    }

    /**
     * The weather-update callback and the temperature-unit callback both come from this listener;
     * queryTempUnit replies through it.
     */
    public void setWeatherChangeListener(SimpleJSCallback updateWeatherCallback, SimpleJSCallback tempUnitCallback) {
        CUFWeatherListener weatherListener = new CUFWeatherListener();
        weatherListener.setListener(bleConnection, updateWeatherCallback, tempUnitCallback);
    }

    /**
     * One JSON object carries both the city and today's weather.
     */
    public void sendTodayWeather(String todayWeatherStr) {
        CRPTodayWeatherInfo todayWeatherBean = GsonUtils.get().fromJson(todayWeatherStr, CRPTodayWeatherInfo.class);
        // The city is sent first, then the weather, over the same connection, so the watch
        // receives both from a single request.
        bleConnection.sendLocalCity(todayWeatherBean.getCity());
        bleConnection.sendTodayWeather(todayWeatherBean);
    }

    public void sendFutureWeather(String futureWeatherStr) {
        CRPFutureWeatherInfo futureWeatherBean = GsonUtils.get().fromJson(futureWeatherStr, CRPFutureWeatherInfo.class);
        bleConnection.sendFutureWeather(futureWeatherBean);
    }

    /**
     * Live step changes and history step replies arrive through this listener's two callbacks;
     * syncStep and queryHistorySteps return nothing directly.
     */
    public void setStepsListener(SimpleJSCallback stepChangeCallback, SimpleJSCallback historyStepChangeCallback) {
        CUFStepsListener stepsListener = new CUFStepsListener();
        stepsListener.setListener(bleConnection, stepChangeCallback, historyStepChangeCallback);
    }

    public void syncStep() {
        bleConnection.syncStep();
    }

    /**
     * The type string must be an exact CRPHistoryDay constant name. valueOf throws
     * IllegalArgumentException for any other text, including a different letter case.
     */
    public void queryHistorySteps(String typeStr) {
        CUFTypeStringBean dataBean = GsonUtils.get().fromJson(typeStr, CUFTypeStringBean.class);
        bleConnection.queryHistoryStep(CRPHistoryDay.valueOf(dataBean.getType()));
    }

    /**
     * The category query below replies only through the callback registered here.
     */
    public void setStepsCategoryListener(SimpleJSCallback stepsCategoryCallback) {
        CUFStepsDetailListener stepsDetailListener = new CUFStepsDetailListener();
        stepsDetailListener.setListener(bleConnection, stepsCategoryCallback);
    }

    public void queryStepsCategory(String stepsCategoryStr) {
        CUFTypeStringBean dataBean = GsonUtils.get().fromJson(stepsCategoryStr, CUFTypeStringBean.class);
        bleConnection.queryStepsCategory(CRPCategoryHistoryDay.valueOf(dataBean.getType()));
    }

    /**
     * Both sleep syncs and both history queries deliver their data through the two callbacks of
     * this listener.
     */
    public void setSleepChangeListener(SimpleJSCallback sleepChangeCallback, SimpleJSCallback historySleepChangeCallback) {
        CUFSleepListener sleepListener = new CUFSleepListener();
        sleepListener.setListener(bleConnection, sleepChangeCallback, historySleepChangeCallback);
    }

    public void syncSleep() {
        bleConnection.syncSleep();
    }

    public void syncRemSleep() {
        bleConnection.syncRemSleep();
    }

    /**
     * Uses the same day enum as the step history, so the same exact-name rule applies.
     */
    public void queryHistorySleep(String sleepStr) {
        CUFTypeStringBean dataBean = GsonUtils.get().fromJson(sleepStr, CUFTypeStringBean.class);
        bleConnection.queryHistorySleep(CRPHistoryDay.valueOf(dataBean.getType()));
    }

    public void queryHistoryRemSleep(String remSleepStr) {
        CUFTypeStringBean dataBean = GsonUtils.get().fromJson(remSleepStr, CUFTypeStringBean.class);
        bleConnection.queryHistoryRemSleep(CRPHistoryDay.valueOf(dataBean.getType()));
    }

    /**
     * Same one-byte narrowing as the other byte setters; values from 0 to 127 pass unchanged.
     */
    public void sendTimeSystem(String systemStr) {
        CUFTypeIntegerBean integerBean = GsonUtils.get().fromJson(systemStr, CUFTypeIntegerBean.class);
        bleConnection.sendTimeSystem(integerBean.getType().byteValue());
    }

    public void queryTimeSystem(SimpleJSCallback timeSystemCallback) {
        bleConnection.queryTimeSystem(timeSystem -> {
            timeSystemCallback.invoke(timeSystem);
        });
    }

    /**
     * The state is enabled only when it equals 1; 0, 2 or any other value disables.
     */
    public void sendQuickView(String quickStr) {
        CUFStateBean stateBean = GsonUtils.get().fromJson(quickStr, CUFStateBean.class);
        bleConnection.sendQuickView(stateBean.getState() == 1);
    }

    /**
     * The SDK boolean becomes 1 or 0 for JS.
     */
    public void queryQuickView(SimpleJSCallback callback) {
        bleConnection.queryQuickView(isSuccess -> {
            callback.invoke(isSuccess ? 1 : 0);
        });
    }

    public void sendQuickViewTime(String sendQuickViewStr) {
        CRPPeriodTimeInfo quickViewBean = GsonUtils.get().fromJson(sendQuickViewStr, CRPPeriodTimeInfo.class);
        bleConnection.sendQuickViewTime(quickViewBean);
    }

    /**
     * Of the two values the SDK supplies, only the period info is passed on; the success flag does
     * not reach JS.
     */
    public void queryQuickViewTime(SimpleJSCallback callback) {
        bleConnection.queryQuickViewTime((isSuccess, crpPeriodTimeInfo) -> {
            callback.invoke(crpPeriodTimeInfo);
        });
    }

    /**
     * The step goal is passed on without narrowing, unlike the byte-sized setters.
     */
    public void sendGoalSteps(String goalStepsStr) {
        CUFGoalStepsBean goalStepsBean = GsonUtils.get().fromJson(goalStepsStr, CUFGoalStepsBean.class);
        bleConnection.sendGoalSteps(goalStepsBean.getSteps());
    }

    public void queryGoalStep(SimpleJSCallback goalStepCallback) {
        bleConnection.queryGoalStep(goalStep -> {
            goalStepCallback.invoke(goalStep);
        });
    }

    /**
     * The JSON maps directly onto the SDK daily goals type.
     */
    public void sendDailyGoals(String dailyGoalsStr) {
        CRPDailyGoalsInfo dailyGoalsBean = GsonUtils.get().fromJson(dailyGoalsStr, CRPDailyGoalsInfo.class);
        bleConnection.sendDailyGoals(dailyGoalsBean);
    }

    public void queryDailyGoals(SimpleJSCallback dailyGoalCallback) {
        bleConnection.queryDailyGoals(crpDailyGoalsInfo -> {
            dailyGoalCallback.invoke(crpDailyGoalsInfo);
        });
    }

    /**
     * Training-day goals reuse the daily goals type, so the same JSON shape serves both senders.
     */
    public void sendTrainingDayGoals(String trainingDayGoalsStr) {
        CRPDailyGoalsInfo trainingDayGoalsBean = GsonUtils.get().fromJson(trainingDayGoalsStr, CRPDailyGoalsInfo.class);
        bleConnection.sendTrainingDayGoals(trainingDayGoalsBean);
    }

    /**
     * The SDK callback has two outcomes. Goals go to the first JS callback unchanged, and the
     * training-day schedule is rebuilt as a bean with enable as 1 or 0.
     */
    public void queryTrainingDayGoals(SimpleJSCallback trainingDayGoalsCallback, SimpleJSCallback trainingDaysCallback) {
        bleConnection.queryTrainingDayGoals(new CRPTrainingDayGoalsCallback() {
            @Override
            public void onTrainingDayGoals(CRPDailyGoalsInfo crpDailyGoalsInfo) {
                trainingDayGoalsCallback.invoke(crpDailyGoalsInfo);
            }

            @Override
            public void onTrainingDays(CRPTrainingDayInfo crpTrainingDayInfo) {
                CRPTrainingDayBean crpTrainingDayBean = new CRPTrainingDayBean(crpTrainingDayInfo.isEnable() ? 1 : 0, crpTrainingDayInfo.getTrainingDays());
                trainingDaysCallback.invoke(crpTrainingDayBean);
            }
        });
    }

    /**
     * The inverse of the mapping in queryTrainingDayGoals: enable 1 becomes true, any other value
     * false, and the days list is passed on unchanged.
     */
    public void sendTrainingDays(String trainingDaysStr) {
        CRPTrainingDayBean trainingDaysBean = GsonUtils.get().fromJson(trainingDaysStr, CRPTrainingDayBean.class);
        boolean isOpen = trainingDaysBean.getEnable() == 1;
        CRPTrainingDayInfo dayInfo = new CRPTrainingDayInfo(isOpen, trainingDaysBean.getTrainingDays());
        bleConnection.sendTrainingDays(dayInfo);
    }

    /**
     * Same callback handling as queryTrainingDayGoals but a different SDK query; the two must stay
     * in step if the bean mapping changes.
     */
    public void queryTrainingDay(SimpleJSCallback trainingDayGoalsCallback, SimpleJSCallback trainingDaysCallback) {
        bleConnection.queryTrainingDay(new CRPTrainingDayGoalsCallback() {
            @Override
            public void onTrainingDayGoals(CRPDailyGoalsInfo crpDailyGoalsInfo) {
                trainingDayGoalsCallback.invoke(crpDailyGoalsInfo);
            }

            @Override
            public void onTrainingDays(CRPTrainingDayInfo crpTrainingDayInfo) {
                CRPTrainingDayBean crpTrainingDayBean = new CRPTrainingDayBean(crpTrainingDayInfo.isEnable() ? 1 : 0, crpTrainingDayInfo.getTrainingDays());
                trainingDaysCallback.invoke(crpTrainingDayBean);
            }
        });
    }

    /**
     * Forwards the SDK's watch face list object to JS unchanged.
     */
    public void queryWatchFaceList(SimpleJSCallback watchFaceListCallback) {
        bleConnection.queryWatchFaceList(crpWatchFaceListInfo -> {
            watchFaceListCallback.invoke(crpWatchFaceListInfo);
        });
    }

    /**
     * The id goes out as a single byte, so ids above 127 wrap to negative byte values with the
     * same bits.
     */
    public void sendDisplayWatchFace(String displayWatchFaceStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(displayWatchFaceStr, CUFIdBean.class);
        bleConnection.sendDisplayWatchFace(idBean.getId().byteValue());
    }

    /**
     * Uses invokeAndKeepAlive, so JS can receive further replies on this callback instead of only
     * the first one.
     */
    public void queryDisplayWatchFace(SimpleJSCallback displayWatchFaceCallback) {
        bleConnection.queryDisplayWatchFace(i -> {
            displayWatchFaceCallback.invokeAndKeepAlive(i);
        });
    }

    /**
     * Takes a background image and a thumbnail as base64 data URLs plus a compression type name,
     * and reports the transfer on four callbacks kept alive for repeated progress events.
     */
    public void sendWatchFaceBackground(String backgroundStr
            , SimpleJSCallback onTransProgressStarting
            , SimpleJSCallback onTransProgressChanged
            , SimpleJSCallback onTransCompleted
            , SimpleJSCallback onError) {
        CUFWatchFaceBackgroundBean backgroundBean = GsonUtils.get().fromJson(backgroundStr, CUFWatchFaceBackgroundBean.class);
        // Keeps the text after the first comma, the part after a data URL header such as
        // "data:image/png;base64,". A string without a comma throws ArrayIndexOutOfBoundsException
        // here.
        String bitmapBase64 = backgroundBean.getBitmap().split(",")[1];
        byte[] backgroundByte = Base64.decode(bitmapBase64, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image; that null is passed
        // on inside the background info.
        Bitmap bitmap = BitmapFactory.decodeByteArray(backgroundByte, 0, backgroundByte.length);
        String thumbBitmapBase64 = backgroundBean.getThumBitmap().split(",")[1];
        byte[] thumbBitmapByte = Base64.decode(thumbBitmapBase64, Base64.DEFAULT);
        Bitmap bitmapThumb = BitmapFactory.decodeByteArray(thumbBitmapByte, 0, thumbBitmapByte.length);
        // Double quotes are stripped before the enum lookup, so a type sent as "\"X\"" is looked
        // up as X; the rest of the name must match a CompressionType constant exactly.
        CRPWatchFaceBackgroundInfo watchFaceBackgroundInfo = new CRPWatchFaceBackgroundInfo(bitmap, bitmapThumb, CRPWatchFaceLayoutInfo.CompressionType.valueOf(backgroundBean.getType().replace("\"", "")));

        // The listener maps SDK transfer events one-to-one onto the JS callbacks, keeping each
        // callback alive because progress fires many times.
        bleConnection.sendWatchFaceBackground(watchFaceBackgroundInfo, new CRPFileTransListener() {
            @Override
            public void onTransProgressStarting() {
                // JS receives 1 at the start and 100 on completion, so a progress bar can use the
                // same callbacks for both ends of the transfer.
                onTransProgressStarting.invokeAndKeepAlive(1);
            }

            @Override
            public void onTransProgressChanged(int i) {
                onTransProgressChanged.invokeAndKeepAlive(i);
            }

            @Override
            public void onTransCompleted() {
                onTransCompleted.invokeAndKeepAlive(100);
            }

            @Override
            public void onError(int i) {
                onError.invokeAndKeepAlive(i);
            }
        });
    }

    public void abortWatchFaceBackground() {
        bleConnection.abortWatchFaceBackground();
    }

    /**
     * The layout's text color is converted before it reaches JS, and the converted value is
     * written into the same SDK object that is then forwarded. sendWatchFaceLayout passes its JSON
     * color on as given, with no reverse step.
     */
    public void queryWatchFaceLayout(SimpleJSCallback watchFaceLayoutCallback) {
        bleConnection.queryWatchFaceLayout(crpWatchFaceLayoutInfo -> {
            // The padding and splitting below read this value as 16 bits. Larger values produce a
            // longer binary string, so the split points no longer fall on the same bits.
            int originalColor = crpWatchFaceLayoutInfo.getTextColor();
            // 将颜色值转换为二进制字符串
            String binaryString = Integer.toBinaryString(originalColor);
            // 在二进制字符串的前面补0，直到长度为16
            while (binaryString.length() < 16) {
                binaryString = new StringBuilder(binaryString).insert(0, "0").toString();
            }
            // 在指定位置插入字符串
            String filledBinaryString = binaryString.substring(0, 5) + "000" + binaryString.substring(5, 11) + "00" + binaryString.substring(11) + "000";
            // 将二进制字符串转换为十进制
            int decimalValue = Integer.parseInt(filledBinaryString, 2);
            // Overwrites the SDK object's color with the widened 24-bit value, so JS never sees
            // the raw 16-bit form.
            crpWatchFaceLayoutInfo.setTextColor(decimalValue);
            watchFaceLayoutCallback.invoke(crpWatchFaceLayoutInfo);
        });
    }

    /**
     * Sends the layout exactly as parsed, including its text color, with no conversion back to 16
     * bits.
     */
    public void sendWatchFaceLayout(String watchFaceLayoutStr) {
        CRPWatchFaceLayoutInfo watchFaceLayoutInfo = GsonUtils.get().fromJson(watchFaceLayoutStr, CRPWatchFaceLayoutInfo.class);
        bleConnection.sendWatchFaceLayout(watchFaceLayoutInfo);
    }

    /**
     * The watch answers in one of three forms, and each form has its own JS callback; JS must
     * register all three to receive whichever one arrives.
     */
    public void querySupportWatchFace(SimpleJSCallback supportWatchFaceCallback
            , SimpleJSCallback supportSifliWatchFace, SimpleJSCallback supportJieliWatchCallback) {
        bleConnection.querySupportWatchFace(new CRPDeviceSupportWatchFaceCallback() {
            @Override
            public void onSupportWatchFace(CRPSupportWatchFaceInfo crpSupportWatchFaceInfo) {
                supportWatchFaceCallback.invoke(crpSupportWatchFaceInfo);
            }

            @Override
            public void onSifliSupportWatchFace(CRPSifliSupportWatchFaceInfo crpSifliSupportWatchFaceInfo) {
                // The single type value is wrapped in a one-element list before it reaches JS, so
                // this result has the same list shape as the other support replies.
                List<Integer> list = new ArrayList<>();
                list.add(crpSifliSupportWatchFaceInfo.getType());
                CRPSifliSupportWatchFaceBean crpSifliSupportWatchFaceBean = new CRPSifliSupportWatchFaceBean(list, crpSifliSupportWatchFaceInfo.getList());
                supportSifliWatchFace.invoke(crpSifliSupportWatchFaceBean);
            }

            @Override
            public void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo crpJieliSupportWatchFaceInfo) {
                supportJieliWatchCallback.invoke(crpJieliSupportWatchFaceInfo);
            }
        });
    }

    /**
     * The JSON supplies the supported face list, firmware version and paging values. Store pages
     * and error strings arrive on separate callbacks.
     */
    public void queryWatchFaceStore(String infoStr, SimpleJSCallback queryWatchFaceStoreInfo, SimpleJSCallback queryWatchFaceStoreError) {
        CUFWatchFaceStoreBean watchFaceStoreBean = GsonUtils.get().fromJson(infoStr, CUFWatchFaceStoreBean.class);
        bleConnection.queryWatchFaceStore(
                watchFaceStoreBean.getWatchFaceSupportList()
                , watchFaceStoreBean.getFirmwareVersion()
                , watchFaceStoreBean.getPageCount()
                , watchFaceStoreBean.getPageIndex()
                , new CRPWatchFaceStoreCallback() {
                    @Override
                    public void onWatchFaceStoreChange(CRPWatchFaceStoreInfo crpWatchFaceStoreInfo) {
                        queryWatchFaceStoreInfo.invoke(crpWatchFaceStoreInfo);
                    }

                    @Override
                    public void onError(String s) {
                        queryWatchFaceStoreError.invoke(s);
                    }
                });
    }

    /**
     * Same shape as queryWatchFaceStore, but the query is keyed by a type and adds a maximum size.
     */
    public void querySifliWatchFaceStore(String infoStr, SimpleJSCallback queryWatchFaceStoreInfo, SimpleJSCallback queryWatchFaceStoreError) {
        CUFSifliWatchFaceStoreBean watchFaceStoreBean = GsonUtils.get().fromJson(infoStr, CUFSifliWatchFaceStoreBean.class);
        bleConnection.querySifliWatchFaceStore(watchFaceStoreBean.getType()
                , watchFaceStoreBean.getFirmwareVersion()
                , watchFaceStoreBean.getPageCount()
                , watchFaceStoreBean.getPageIndex()
                , watchFaceStoreBean.getMaxSize()
                , new CRPWatchFaceStoreCallback() {
            @Override
            public void onWatchFaceStoreChange(CRPWatchFaceStoreInfo crpWatchFaceStoreInfo) {
                queryWatchFaceStoreInfo.invoke(crpWatchFaceStoreInfo);
            }

            @Override
            public void onError(String s) {
                queryWatchFaceStoreError.invoke(s);
            }
        });
    }

    /**
     * Three outcomes: an existing store entry, a newer details object, or an error string, each on
     * its own callback.
     */
    public void queryWatchFaceOfID(String dataId
            , SimpleJSCallback responseCallback, SimpleJSCallback newWatchFaceChange
            , SimpleJSCallback error) {
        CUFIdBean dataBean = GsonUtils.get().fromJson(dataId, CUFIdBean.class);
        bleConnection.queryWatchFaceOfID(dataBean.getId(), new CRPWatchFaceDetailsCallback() {
            @Override
            public void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean) {
                responseCallback.invoke(watchFaceBean);
            }

            @Override
            public void onNewWatchFaceChange(CRPWatchFaceDetailsInfo crpWatchFaceDetailsInfo) {
                newWatchFaceChange.invoke(crpWatchFaceDetailsInfo);
            }

            @Override
            public void onError(String s) {
                error.invoke(s);
            }
        });
    }

    /**
     * The path must point to a file this process can read. The type name must exactly match a
     * WacthFaceType constant, the SDK's own spelling.
     */
    public void sendWatchFace(String fileStr, SimpleJSCallback transProgressCallback) {
        CUFWatchFaceFileBean faceFileBean = GsonUtils.get().fromJson(fileStr, CUFWatchFaceFileBean.class);
        File file = new File(faceFileBean.getFilePath());
        // valueOf throws IllegalArgumentException for an unknown type name before any transfer
        // starts.
        CRPWatchFaceInfo crpWatchFaceInfo = new CRPWatchFaceInfo(file, CRPWatchFaceInfo.WacthFaceType.valueOf(faceFileBean.getType()));
        bleConnection.sendWatchFace(crpWatchFaceInfo, new CRPWatchFaceTransListener() {
            @Override
            public void onInstallStateChange(boolean b) {
                // Every event goes to one kept-alive JS callback as a CUFFirmwareUpgradeBean. The
                // first value tells events apart: 6 for an install-state change, 3 for the start
                // and for progress, 4 on completion and 5 on error. The boolean from the SDK is
                // not passed on.
                CUFFirmwareUpgradeBean firmwareUpgradeBean = new CUFFirmwareUpgradeBean(6);
                transProgressCallback.invokeAndKeepAlive(firmwareUpgradeBean);
            }

            @Override
            public void onTransProgressStarting() {
                // Phase 3 with a second value of 1 marks the start, while later phase-3 events
                // carry their percentage through setUpgradeProgress.
                CUFFirmwareUpgradeBean firmwareUpgradeBean = new CUFFirmwareUpgradeBean(3, 1);
                transProgressCallback.invokeAndKeepAlive(firmwareUpgradeBean);
            }

            @Override
            public void onTransProgressChanged(int i) {
                // The SDK progress value is passed on unchanged, for example 42 arrives as phase 3
                // with progress 42.
                CUFFirmwareUpgradeBean firmwareUpgradeBean = new CUFFirmwareUpgradeBean(3);
                firmwareUpgradeBean.setUpgradeProgress(i);
                transProgressCallback.invokeAndKeepAlive(firmwareUpgradeBean);
            }

            @Override
            public void onTransCompleted() {
                CUFFirmwareUpgradeBean firmwareUpgradeBean = new CUFFirmwareUpgradeBean(4);
                transProgressCallback.invokeAndKeepAlive(firmwareUpgradeBean);
            }

            @Override
            public void onError(int i) {
                // The SDK error code travels inside an UpgradeErrorBean with an empty message, so
                // JS must interpret the numeric code.
                CUFFirmwareUpgradeBean firmwareUpgradeBean = new CUFFirmwareUpgradeBean(5);
                UpgradeErrorBean errorBean = new UpgradeErrorBean(i, "");
                firmwareUpgradeBean.setUpgradeError(errorBean);
                transProgressCallback.invokeAndKeepAlive(firmwareUpgradeBean);
            }
        }, 30);

    }

    public void abortWatchFace() {
        bleConnection.abortWatchFace();
    }

    /**
     * Completion sends 2 to the success callback and failure sends -1 to the fail callback; both
     * are one-shot invokes.
     */
    public void deleteWatchFace(String dataId, SimpleJSCallback success, SimpleJSCallback fail) {
        CUFIdBean idBean = GsonUtils.get().fromJson(dataId, CUFIdBean.class);
        bleConnection.deleteWatchFace(idBean.getId(), new CRPWatchFaceDeleteCallback() {
            @Override
            public void onComplete() {
                success.invoke(2);
            }

            @Override
            public void onError() {
                fail.invoke(-1);
            }
        });
    }

    /**
     * Forwards the storage value from the SDK unchanged.
     */
    public void queryAvailableStorage(SimpleJSCallback storageCallback) {
        bleConnection.queryAvailableStorage(availableStorage -> {
            storageCallback.invoke(availableStorage);
        });
    }

    /**
     * 杰理表盘列表
     *
     * @param jieliInfoCallback
     */
    public void queryJieliWatchFaceInfo(SimpleJSCallback jieliInfoCallback) {
        // Forwards the SDK object as received, with no conversion into a bean.
        bleConnection.queryJieliWatchFaceInfo(crpJieliWatchFaceInfo -> {
            jieliInfoCallback.invoke(crpJieliWatchFaceInfo);
        });
    }

    /**
     * 发送表盘信息
     *
     * @param dataStr
     */
    public void sendWatchFaceId(String dataStr) {
        // The id is passed as parsed, without byte narrowing, unlike sendDisplayWatchFace.
        CUFIdBean idBean = GsonUtils.get().fromJson(dataStr, CUFIdBean.class);
        bleConnection.sendWatchFaceId(idBean.getId());
    }


    /**
     * 设备支持的表盘标签列表
     *
     * @param dataStr
     * @param tagListCallback
     */
    public void queryWatchFaceStoreTagList(String dataStr
            , SimpleJSCallback tagListCallback, SimpleJSCallback errorCallback) {
        // The request JSON is mapped straight onto the SDK request type, so its field names must
        // match that class.
        CRPWatchFaceStoreRequestInfo dataInfo = GsonUtils.get().fromJson(dataStr, CRPWatchFaceStoreRequestInfo.class);
        bleConnection.queryWatchFaceStoreTagList(dataInfo, new CRPWatchFaceStoreTagCallback() {
            @Override
            public void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> list) {
                tagListCallback.invoke(list);
            }

            @Override
            public void onError(String s) {
                errorCallback.invoke(s);
            }
        });
    }

    /**
     * 根据标签ID查询表盘商店列表详细信息
     *
     * @param dataStr
     * @param watchFaceStoreCallback
     */
    public void queryWatchFaceStoreList(String dataStr
            , SimpleJSCallback watchFaceStoreCallback, SimpleJSCallback errorCallback) {
        // The bean carries the request info and a tag id; results and errors return on separate
        // callbacks.
        CUFWatchFaceStoreListBean watchListBean = GsonUtils.get().fromJson(dataStr, CUFWatchFaceStoreListBean.class);
        bleConnection.queryWatchFaceStoreList(watchListBean.getInfo()
                , watchListBean.getTagID()
                , new CRPWatchFaceStoreCallback() {
                    @Override
                    public void onWatchFaceStoreChange(CRPWatchFaceStoreInfo crpWatchFaceStoreInfo) {
                        watchFaceStoreCallback.invoke(crpWatchFaceStoreInfo);
                    }

                    @Override
                    public void onError(String s) {
                        errorCallback.invoke(s);
                    }
                });
    }

    /**
     * 查询表盘商店表盘详细信息
     *
     * @param dataStr
     * @param watchFaceDetailsCallback
     */
    public void queryWatchFaceDetail(String dataStr
            , SimpleJSCallback watchFaceDetailsCallback
            , SimpleJSCallback newWatchFaceDetailsCallback
            , SimpleJSCallback watchFaceDetailsError) {
        // Same three-outcome callback shape as queryWatchFaceOfID, but the request is a full
        // details object rather than a bare id.
        CRPWatchFaceDetailsRequestInfo detailsRequestInfo = GsonUtils.get().fromJson(dataStr, CRPWatchFaceDetailsRequestInfo.class);
        bleConnection.queryWatchFaceDetail(detailsRequestInfo
                , new CRPWatchFaceDetailsCallback() {
                    @Override
                    public void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean) {
                        watchFaceDetailsCallback.invoke(watchFaceBean);
                    }

                    @Override
                    public void onNewWatchFaceChange(CRPWatchFaceDetailsInfo crpWatchFaceDetailsInfo) {
                        newWatchFaceDetailsCallback.invoke(crpWatchFaceDetailsInfo);
                    }

                    @Override
                    public void onError(String s) {
                        watchFaceDetailsError.invoke(s);
                    }
                });
    }

    /**
     * Enable is true only for the value 1. The other alarm fields pass through from the bean
     * unchanged.
     */
    public void sendAlarm(String alarmStr) {
        CRPAlarmBean alarmBean = GsonUtils.get().fromJson(alarmStr, CRPAlarmBean.class);
        CRPAlarmInfo alarmInfo = new CRPAlarmInfo(
                alarmBean.getId()
                , alarmBean.getHour()
                , alarmBean.getMinute()
                , alarmBean.getRepeatMode()
                , alarmBean.getEnable() == 1);
        bleConnection.sendAlarm(alarmInfo);
    }

    /**
     * Both list callbacks convert each SDK alarm into a bean with enable as 1 or 0, so JS sees the
     * same shape as the JSON that sendAlarm accepts.
     */
    public void queryAllAlarm(SimpleJSCallback alarmCallback, SimpleJSCallback newAlarmCallback) {
        bleConnection.queryAllAlarm(new CRPAlarmCallback() {
            @Override
            public void onAlarmList(List<CRPAlarmInfo> alarmInfoList) {
                // An empty list from the watch produces an empty JSON array rather than no
                // callback.
                List<CRPAlarmBean> alarmBeanList = new ArrayList<>();
                for (int i = 0; i < alarmInfoList.size(); i++) {
                    CRPAlarmInfo alarmInfo = alarmInfoList.get(i);
                    CRPAlarmBean alarmBean = new CRPAlarmBean(
                            alarmInfo.getId()
                            , alarmInfo.getHour()
                            , alarmInfo.getMinute()
                            , alarmInfo.getRepeatMode()
                            , alarmInfo.isEnable() ? 1 : 0);
                    alarmBeanList.add(alarmBean);
                }
                alarmCallback.invoke(alarmBeanList);
            }

            @Override
            public void onNewAlarmList(List<CRPAlarmInfo> newAlarmInfoList) {
                List<CRPAlarmBean> alarmBeanList = new ArrayList<>();
                for (int i = 0; i < newAlarmInfoList.size(); i++) {
                    CRPAlarmInfo alarmInfo = newAlarmInfoList.get(i);
                    CRPAlarmBean alarmBean = new CRPAlarmBean(
                            alarmInfo.getId()
                            , alarmInfo.getHour()
                            , alarmInfo.getMinute()
                            , alarmInfo.getRepeatMode()
                            , alarmInfo.isEnable() ? 1 : 0);
                    alarmBeanList.add(alarmBean);
                }
                newAlarmCallback.invoke(alarmBeanList);
            }
        });
    }

    /**
     * Same mapping as sendAlarm but sent with the SDK's newer alarm command.
     */
    public void sendNewAlarm(String alarmStr) {
        CRPAlarmBean alarmBean = GsonUtils.get().fromJson(alarmStr, CRPAlarmBean.class);
        CRPAlarmInfo alarmInfo = new CRPAlarmInfo(
                alarmBean.getId()
                , alarmBean.getHour()
                , alarmBean.getMinute()
                , alarmBean.getRepeatMode()
                , alarmBean.getEnable() == 1);
        bleConnection.sendNewAlarm(alarmInfo);
    }

    /**
     * The id is passed as parsed, without byte narrowing.
     */
    public void deleteNewAlarm(String alarmIdStr) {
        CUFIdBean alarmId = GsonUtils.get().fromJson(alarmIdStr, CUFIdBean.class);

        bleConnection.deleteNewAlarm(alarmId.getId());
    }

    public void deleteAllNewAlarm() {
        bleConnection.deleteAllNewAlarm();
    }

    /**
     * Converts alarms in the same way as queryAllAlarm; keep the two mappings in step if the bean
     * changes.
     */
    public void queryAllNewAlarm(SimpleJSCallback alarmCallback, SimpleJSCallback newAlarmCallback) {
        bleConnection.queryAllNewAlarm(new CRPAlarmCallback() {
            @Override
            public void onAlarmList(List<CRPAlarmInfo> alarmInfoList) {
                List<CRPAlarmBean> alarmBeanList = new ArrayList<>();
                for (int i = 0; i < alarmInfoList.size(); i++) {
                    CRPAlarmInfo alarmInfo = alarmInfoList.get(i);
                    CRPAlarmBean alarmBean = new CRPAlarmBean(
                            alarmInfo.getId()
                            , alarmInfo.getHour()
                            , alarmInfo.getMinute()
                            , alarmInfo.getRepeatMode()
                            , alarmInfo.isEnable() ? 1 : 0);
                    alarmBeanList.add(alarmBean);
                }
                alarmCallback.invoke(alarmBeanList);
            }

            @Override
            public void onNewAlarmList(List<CRPAlarmInfo> newAlarmInfoList) {
                List<CRPAlarmBean> alarmBeanList = new ArrayList<>();
                for (int i = 0; i < newAlarmInfoList.size(); i++) {
                    CRPAlarmInfo alarmInfo = newAlarmInfoList.get(i);
                    CRPAlarmBean alarmBean = new CRPAlarmBean(
                            alarmInfo.getId()
                            , alarmInfo.getHour()
                            , alarmInfo.getMinute()
                            , alarmInfo.getRepeatMode()
                            , alarmInfo.isEnable() ? 1 : 0);
                    alarmBeanList.add(alarmBean);
                }
                newAlarmCallback.invoke(alarmBeanList);
            }
        });
    }

    /**
     * Narrowed to one byte like the other setters that take a type value.
     */
    public void sendDeviceVersion(String versionStr) {
        CUFTypeIntegerBean versionBean = GsonUtils.get().fromJson(versionStr, CUFTypeIntegerBean.class);
        bleConnection.sendDeviceVersion(versionBean.getType().byteValue());
    }

    public void queryDeviceVersion(SimpleJSCallback versionCallback) {
        bleConnection.queryDeviceVersion(i -> {
            versionCallback.invoke(i);
        });
    }

    public void sendDeviceLanguage(String languageStr) {
        CUFTypeIntegerBean languageBean = GsonUtils.get().fromJson(languageStr, CUFTypeIntegerBean.class);
        bleConnection.sendDeviceLanguage(languageBean.getType().byteValue());
    }

    /**
     * Current language and the supported list come from one reply and travel together in one bean.
     */
    public void queryDeviceLanguage(SimpleJSCallback languageCallback) {
        bleConnection.queryDeviceLanguage((language, supportLanguages) -> {
            languageCallback.invoke(new CUFDeviceLanguageBean(language, supportLanguages));
        });
    }

    /**
     * The two flags become true only for the value 1; message text, type and version code pass
     * through unchanged.
     */
    public void sendMessage(String messageStr) {
        CRPMessageBean messageBean = GsonUtils.get().fromJson(messageStr, CRPMessageBean.class);
        CRPMessageInfo messageInfo = new CRPMessageInfo(
                messageBean.getMessage()
                , messageBean.getType()
                , messageBean.getVersionCode()
                , messageBean.getIsHs() == 1
                , messageBean.getIsSmallScreen() == 1);
        bleConnection.sendMessage(messageInfo);
    }

    public void sendCall0ffHook() {
        bleConnection.sendCall0ffHook();
    }

    /**
     * Incoming call numbers from the watch reach JS through this listener; sendCallContactName can
     * then answer with a name.
     */
    public void setCallNumberListener(SimpleJSCallback phoneNumberCallback) {
        CUFCallNumberListener callNumberListener = new CUFCallNumberListener();
        callNumberListener.setListener(bleConnection, phoneNumberCallback);
    }

    public void sendCallContactName(String callNameStr) {
        CUFNameBean callNameBean = GsonUtils.get().fromJson(callNameStr, CUFNameBean.class);
        bleConnection.sendCallContactName(callNameBean.getName());
    }

    /**
     * Forwards the SDK message list unchanged.
     */
    public void queryMessageList(SimpleJSCallback messageCallback) {
        bleConnection.queryMessageList(messageInfos -> {
            messageCallback.invoke(messageInfos);
        });
    }

    /**
     * Enabled only when the state is 1.
     */
    public void sendSedentaryReminder(String reminderStr) {
        CUFStateBean reminderBean = GsonUtils.get().fromJson(reminderStr, CUFStateBean.class);
        bleConnection.sendSedentaryReminder(reminderBean.getState() == 1);
    }

    /**
     * Reports 1 or 0 for the reminder setting.
     */
    public void querySedentaryReminder(SimpleJSCallback reminderCallback) {
        bleConnection.querySedentaryReminder(b -> {
            reminderCallback.invoke(b ? 1 : 0);
        });
    }

    public void sendSedentaryReminderPeriod(String periodStr) {
        CRPSedentaryReminderPeriodInfo periodInfo = GsonUtils.get().fromJson(periodStr, CRPSedentaryReminderPeriodInfo.class);
        bleConnection.sendSedentaryReminderPeriod(periodInfo);
    }

    public void querySedentaryReminderPeriod(SimpleJSCallback reminderPeriodCallback) {
        bleConnection.querySedentaryReminderPeriod(crpSedentaryReminderPeriodInfo -> {
            reminderPeriodCallback.invoke(crpSedentaryReminderPeriodInfo);
        });
    }

    public void findDevice() {
        bleConnection.findDevice();
    }

    /**
     * Six callbacks cover live measuring, single measurement, history, measurement end, the
     * 24-hour series and movement data; the heart-rate queries below reply only through them.
     */
    public void setHeartRateListener(SimpleJSCallback measuringCallback
            , SimpleJSCallback onceMeasureCallback, SimpleJSCallback historyCallback
            , SimpleJSCallback measureCompleteCallback, SimpleJSCallback measure24HourCallback
            , SimpleJSCallback movementCallback) {
        CUFHeartRateListener heartRateListener = new CUFHeartRateListener();
        heartRateListener.setListener(bleConnection, measuringCallback
                , onceMeasureCallback, historyCallback
                , measureCompleteCallback, measure24HourCallback, movementCallback);
    }

    /**
     * The type must be an exact CRPHistoryDynamicRateType constant name.
     */
    public void queryLastDynamicRate(String dataStr) {
        CUFTypeStringBean typeStringBean = GsonUtils.get().fromJson(dataStr, CUFTypeStringBean.class);
        bleConnection.queryLastDynamicRate(CRPHistoryDynamicRateType.valueOf(typeStringBean.getType()));
    }

    /**
     * The interval is passed on as parsed; whatever range the watch accepts is not checked here.
     */
    public void enableTimingMeasureHeartRate(String dataStr) {
        CUFIntervalBean intervalBean = GsonUtils.get().fromJson(dataStr, CUFIntervalBean.class);
        bleConnection.enableTimingMeasureHeartRate(intervalBean.getInterval());
    }

    public void disableTimingMeasureHeartRate() {
        bleConnection.disableTimingMeasureHeartRate();
    }

    /**
     * Kept alive, so repeated replies reach the same JS function.
     */
    public void queryTimingMeasureHeartRate(SimpleJSCallback intervalCallback) {
        bleConnection.queryTimingMeasureHeartRate(interval -> {
            intervalCallback.invokeAndKeepAlive(interval);
        });
    }

    /**
     * Converts a name from this module's own enum into the value the SDK expects; an unknown name
     * throws IllegalArgumentException before any call.
     */
    public void queryTodayHeartRate(String typeStr) {
        CUFTypeStringBean typeStringBean = GsonUtils.get().fromJson(typeStr, CUFTypeStringBean.class);
        bleConnection.queryTodayHeartRate(CUFHeartRateType.valueOf(typeStringBean.getType()).getValue());
    }

    public void queryHistoryTimingHeartRate(String typeStr) {
        CUFTypeStringBean typeStringBean = GsonUtils.get().fromJson(typeStr, CUFTypeStringBean.class);
        bleConnection.queryHistoryTimingHeartRate(CRPHistoryDay.valueOf(typeStringBean.getType()));
    }

    public void queryMovementHeartRate() {
        bleConnection.queryMovementHeartRate();
    }

    public void startMeasureOnceHeartRate() {
        bleConnection.startMeasureOnceHeartRate();
    }

    public void stopMeasureOnceHeartRate() {
        bleConnection.stopMeasureOnceHeartRate();
    }

    public void queryHistoryHeartRate() {
        bleConnection.queryHistoryHeartRate();
    }

    /**
     * Four callbacks cover the continuous state, single readings, history and continuous readings;
     * the blood pressure commands below reply only through them.
     */
    public void setBloodPressureChangeListener(SimpleJSCallback continueStateCallback, SimpleJSCallback bloodPressureCallback
            , SimpleJSCallback historyCallback, SimpleJSCallback continueBloodPressureCallback) {
        CUFBloodPressureListener bloodPressureListener = new CUFBloodPressureListener();
        bloodPressureListener.setListener(bleConnection, continueStateCallback, bloodPressureCallback, historyCallback, continueBloodPressureCallback);
    }

    public void startMeasureBloodPressure() {
        bleConnection.startMeasureBloodPressure();
    }

    public void stopMeasureBloodPressure() {
        bleConnection.stopMeasureBloodPressure();
    }

    public void enableContinueBloodPressure() {
        bleConnection.enableContinueBloodPressure();
    }

    public void disableContinueBloodPressure() {
        bleConnection.disableContinueBloodPressure();
    }

    public void queryContinueBloodPressureState() {
        bleConnection.queryContinueBloodPressureState();
    }

    public void queryLast24HourBloodPressure() {
        bleConnection.queryLast24HourBloodPressure();
    }

    public void queryHistoryBloodPressure() {
        bleConnection.queryHistoryBloodPressure();
    }

    /**
     * Five callbacks for blood oxygen; the timing and continuous queries that follow report
     * through them.
     */
    public void setBloodOxygenChangeListener(SimpleJSCallback continueStateCallback, SimpleJSCallback timingMeasureCallback
            , SimpleJSCallback bloodOxygenCallback, SimpleJSCallback historyCallback, SimpleJSCallback continueBloodOxygenCallback) {
        CUFBloodOxygenListener bloodOxygenListener = new CUFBloodOxygenListener();
        bloodOxygenListener.setListener(bleConnection, continueStateCallback, timingMeasureCallback, bloodOxygenCallback, historyCallback, continueBloodOxygenCallback);
    }

    public void startMeasureBloodOxygen() {
        bleConnection.startMeasureBloodOxygen();
    }

    public void stopMeasureBloodOxygen() {
        bleConnection.stopMeasureBloodOxygen();
    }

    /**
     * The interval is passed on as parsed, without range checks.
     */
    public void enableTimingMeasureBloodOxygen(String intervalStr) {
        CUFIntervalBean intervalBean = GsonUtils.get().fromJson(intervalStr, CUFIntervalBean.class);
        bleConnection.enableTimingMeasureBloodOxygen(intervalBean.getInterval());
    }

    public void disableTimingMeasureBloodOxygen() {
        bleConnection.disableTimingMeasureBloodOxygen();
    }

    public void queryTimingBloodOxygenMeasureState() {
        bleConnection.queryTimingBloodOxygenMeasureState();
    }

    /**
     * The type name must exactly match a CRPBloodOxygenTimeType constant.
     */
    public void queryTimingBloodOxygen(String typeStr) {
        CUFTypeStringBean typeStringBean = GsonUtils.get().fromJson(typeStr, CUFTypeStringBean.class);
        bleConnection.queryTimingBloodOxygen(CRPBloodOxygenTimeType.valueOf(typeStringBean.getType()));
    }

    public void enableContinueBloodOxygen() {
        bleConnection.enableContinueBloodOxygen();
    }

    public void disableContinueBloodOxygen() {
        bleConnection.disableContinueBloodOxygen();
    }

    public void queryContinueBloodOxygenState() {
        bleConnection.queryContinueBloodOxygenState();
    }

    public void queryLast24HourBloodOxygen() {
        bleConnection.queryLast24HourBloodOxygen();
    }

    public void queryHistoryBloodOxygen() {
        bleConnection.queryHistoryBloodOxygen();
    }

    public void sendGsensorCalibration() {
        bleConnection.sendGsensorCalibration();
    }

    /**
     * Camera events from the watch reach JS through this listener; enterCameraView and
     * exitCameraView only send commands.
     */
    public void setCameraOperationListener(SimpleJSCallback callback) {
        CUFCameraListener cameraListener = new CUFCameraListener();
        cameraListener.setListener(bleConnection, callback);
    }

    public void enterCameraView() {
        bleConnection.enterCameraView();
    }

    public void exitCameraView() {
        bleConnection.exitCameraView();
    }

    /**
     * Phone control requests from the watch reach JS through this callback.
     */
    public void setPhoneOperationListener(SimpleJSCallback callback) {
        CUFPhoneOperationListener phoneOperationListener = new CUFPhoneOperationListener();
        phoneOperationListener.setListener(bleConnection, callback);
    }

    /**
     * Reports local playback on the phone as 1 or 0. Through onMethodCall this int is not
     * returned, because only the code map comes back.
     */
    public int isMusicActive() {
        // Uses the static context, so it fails with a NullPointerException if setContext never
        // ran.
        AudioManager mAudioManager = (AudioManager) mcontext
                .getSystemService(Context.AUDIO_SERVICE);
        return mAudioManager.isMusicActive() ? 1 : 0;
    }

    /**
     * RSSI values read by readDeviceRssi arrive through this listener.
     */
    public void setDeviceRssiListener(SimpleJSCallback rssiValueCallback) {
        CUFRssiListener rssiListener = new CUFRssiListener();
        rssiListener.setListener(bleConnection, rssiValueCallback);
    }

    public void readDeviceRssi() {
        bleConnection.readDeviceRssi();
    }

    /**
     * Sends the power-off command immediately, with no confirmation step in this class.
     */
    public void shutDown() {
        bleConnection.shutDown();
    }

    public void reset() {
        bleConnection.reset();
    }

    /**
     * The SDK method name keeps its own spelling, Distrub.
     */
    public void sendDoNotDisturbTime(String doNotDisturbStr) {
        CRPPeriodTimeInfo doNotDisturbBean = GsonUtils.get().fromJson(doNotDisturbStr, CRPPeriodTimeInfo.class);
        bleConnection.sendDoNotDistrubTime(doNotDisturbBean);
    }

    /**
     * As with the quick view time, only the period info reaches JS and the success flag does not.
     */
    public void queryDoNotDisturbTime(SimpleJSCallback doNotDisturbCallback) {
        bleConnection.queryDoNotDistrubTime((isSuccess, crpPeriodTimeInfo) -> {
            doNotDisturbCallback.invoke(crpPeriodTimeInfo);
        });
    }

    /**
     * Enabled only when the state equals 1.
     */
    public void sendBreathingLight(String lightStr) {
        CUFStateBean stateBean = GsonUtils.get().fromJson(lightStr, CUFStateBean.class);
        bleConnection.sendBreathingLight(stateBean.getState() == 1);
    }

    public void queryBreathingLight(SimpleJSCallback callback) {
        bleConnection.queryBreathingLight(enable -> {
            callback.invoke(enable ? 1 : 0);
        });
    }

    /**
     * The type string is handed to the listener as given. Five callbacks cover live data,
     * measurement end, transfer end, cancellation and failure.
     */
    public void setECGChangeListener(String typeStr
            , SimpleJSCallback ecgChangeCallback, SimpleJSCallback measureCompleteCallback
            , SimpleJSCallback transCompleteCallback, SimpleJSCallback cancelCallback, SimpleJSCallback failCallback) {
        CUFTypeStringBean typeStringBean = GsonUtils.get().fromJson(typeStr, CUFTypeStringBean.class);
        CUFEcgChangeListener ecgChangeListener = new CUFEcgChangeListener();
        ecgChangeListener.setListener(bleConnection, typeStringBean.getType()
                , ecgChangeCallback, measureCompleteCallback
                , transCompleteCallback, cancelCallback, failCallback);
    }

    public void startECGMeasure() {
        bleConnection.startECGMeasure();
    }

    public void stopECGMeasure() {
        bleConnection.stopECGMeasure();
    }

    /**
     * Answers synchronously from the connection, as 1 or 0, and never queries the watch.
     */
    public void isNewECGMeasurementVersion(SimpleJSCallback callback) {
        callback.invoke(bleConnection.isNewECGMeasurementVersion() ? 1 : 0);
    }

    public void queryLastMeasureECGData() {
        bleConnection.queryLastMeasureECGData();
    }

    public void sendECGHeartRate(String ecgStr) {
        CUFEcgHeartRateBean ecgHeartRateBean = GsonUtils.get().fromJson(ecgStr, CUFEcgHeartRateBean.class);
        bleConnection.sendECGHeartRate(ecgHeartRateBean.getHeartRate());
    }

    /**
     * The JSON start date is in seconds and is converted to a Date; each reminder flag counts as
     * on only when it is 1.
     */
    public void sendPhysiologcalPeriod(String periodStr) {
        CRPPhysiologicalPeriodBean periodBean = GsonUtils.get().fromJson(periodStr, CRPPhysiologicalPeriodBean.class);
        Calendar calendar = Calendar.getInstance();
        // The 1000L makes the product a long. With an int value such as 1700000000 seconds, an int
        // multiply would overflow, while this gives 1700000000000 milliseconds.
        calendar.setTimeInMillis(periodBean.getStartDate() * 1000L);
        Date startDate = calendar.getTime();
        CRPPhysiologcalPeriodInfo periodInfo = new CRPPhysiologcalPeriodInfo(
                periodBean.getPhysiologcalPeriod()
                , periodBean.getMenstrualPeriod(), startDate
                , periodBean.getMenstrualReminder() == 1, periodBean.getOvulationReminder() == 1
                , periodBean.getOvulationDayReminder() == 1, periodBean.getOvulationEndReminder() == 1
                , periodBean.getReminderHour(), periodBean.getReminderMinute());
        bleConnection.sendPhysiologcalPeriod(periodInfo);
    }

    /**
     * The reply is logged and then converted into a bean before it reaches JS.
     */
    public void queryPhysiologcalPeriod(SimpleJSCallback periodCallBack) {
        bleConnection.queryPhysiologcalPeriod(crpPhysiologcalPeriodInfo -> {
            Log.d("crpPhysiol", "queryPhysiologcalPeriod: " + crpPhysiologcalPeriodInfo);
            periodCallBack.invoke(new CRPPhysiologicalPeriodBean(crpPhysiologcalPeriodInfo));
        });
    }

    /**
     * Narrowed to one byte before sending.
     */
    public void sendMetricSystem(String systemStr) {
        CUFTypeIntegerBean systemBean = GsonUtils.get().fromJson(systemStr, CUFTypeIntegerBean.class);
        bleConnection.sendMetricSystem(systemBean.getType().byteValue());
    }

    public void queryMetricSystem(SimpleJSCallback metricCallback) {
        bleConnection.queryMetricSystem(i -> {
            metricCallback.invoke(i);
        });
    }

    /**
     * One callback for the watch asking to find the phone and one for when that search ends;
     * startFindPhone and stopFindPhone only send commands.
     */
    public void setFindPhoneListener(SimpleJSCallback findPhoneCallback, SimpleJSCallback findPhoneCompleteCallback) {
        CUFPhoneListener phoneListener = new CUFPhoneListener();
        phoneListener.setListener(bleConnection, findPhoneCallback, findPhoneCompleteCallback);
    }

    public void startFindPhone() {
        bleConnection.startFindPhone();
    }

    public void stopFindPhone() {
        bleConnection.stopFindPhone();
    }

    /**
     * The player state is narrowed to one byte.
     */
    public void setMusicPlayerState(String stateStr) {
        CUFTypeIntegerBean stateBean = GsonUtils.get().fromJson(stateStr, CUFTypeIntegerBean.class);
        bleConnection.setMusicPlayerState(stateBean.getType().byteValue());
    }

    public void sendSongTitle(String sendTitleStr) {
        CUFTitleBean titleBean = GsonUtils.get().fromJson(sendTitleStr, CUFTitleBean.class);
        bleConnection.sendSongTitle(titleBean.getTitle());
    }

    public void sendLyrics(String lyricsStr) {
        CUFLyricsBean lyricsBean = GsonUtils.get().fromJson(lyricsStr, CUFLyricsBean.class);
        bleConnection.sendLyrics(lyricsBean.getLyrics());
    }

    public void closeMusicControl() {
        bleConnection.closeMusicControl();
    }

    /**
     * The volume is passed on as parsed.
     */
    public void sendMaxVolume(String maxVolumeStr) {
        CUFVolumeBean volumeBean = GsonUtils.get().fromJson(maxVolumeStr, CUFVolumeBean.class);
        bleConnection.sendMaxVolume(volumeBean.getVolume());
    }

    public void sendCurrentVolume(String currentVolumeStr) {
        CUFVolumeBean volumeBean = GsonUtils.get().fromJson(currentVolumeStr, CUFVolumeBean.class);
        bleConnection.sendCurrentVolume(volumeBean.getVolume());
    }

    /**
     * Enable is true only for the value 1; start time, count and period pass through unchanged.
     */
    public void sendDrinkWaterReminder(String drinkWaterStr) {
        CRPDrinkWaterPeriodBean drinkWaterPeriodBean = GsonUtils.get().fromJson(drinkWaterStr, CRPDrinkWaterPeriodBean.class);
        CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo = new CRPDrinkWaterPeriodInfo(drinkWaterPeriodBean.getEnable() == 1
                , drinkWaterPeriodBean.getStartHour(), drinkWaterPeriodBean.getStartMinute()
                , drinkWaterPeriodBean.getCount(), drinkWaterPeriodBean.getPeriod());
        bleConnection.sendDrinkWaterReminder(drinkWaterPeriodInfo);
    }

    /**
     * The SDK reply is converted into a bean that has the same shape as the JSON that
     * sendDrinkWaterReminder accepts.
     */
    public void queryDrinkWaterReminderPeriod(SimpleJSCallback callback) {
        bleConnection.queryDrinkWaterReminderPeriod(crpDrinkWaterPeriodInfo -> {
            callback.invoke(new CRPDrinkWaterPeriodBean(crpDrinkWaterPeriodInfo));
        });
    }

    /**
     * The JSON carries value and enable; the value is narrowed to one byte.
     */
    public void setMaxHeartRate(String rateStr) {
        CUFMaxHeartRateCallBean rateCallBackBean = GsonUtils.get().fromJson(rateStr, CUFMaxHeartRateCallBean.class);
        // 180 goes out as the byte -76, which has the same low eight bits; enable counts as on
        // only when it is 1.
        bleConnection.setMaxHeartRate(rateCallBackBean.getValue().byteValue(), rateCallBackBean.getEnable() == 1);
    }

    /**
     * The reply is rebuilt into the same bean type used for sending, with enable as 1 or 0.
     */
    public void queryMaxHeartRate(SimpleJSCallback rateCallBack) {
        bleConnection.queryMaxHeartRate((value, enable) -> {
            CUFMaxHeartRateCallBean rateCallBackBean = new CUFMaxHeartRateCallBean(value, enable ? 1 : 0);
            rateCallBack.invoke(rateCallBackBean);
        });
    }

    /**
     * The movement type is narrowed to one byte.
     */
    public void startMovement(String startMoveStr) {
        CUFTypeIntegerBean startMoveBean = GsonUtils.get().fromJson(startMoveStr, CUFTypeIntegerBean.class);
        bleConnection.startMovement(startMoveBean.getType().byteValue());
    }

    public void setMovementState(String setMovementStr) {
        CUFTypeIntegerBean setMovementBean = GsonUtils.get().fromJson(setMovementStr, CUFTypeIntegerBean.class);
        bleConnection.setMovementState(setMovementBean.getType().byteValue());
    }

    /**
     * Movement state changes and live movement values reach JS through these two callbacks.
     */
    public void setMovementStateListener(SimpleJSCallback measureStateCallback, SimpleJSCallback measuringCallback) {
        CUFMovementStateListener movementStateListener = new CUFMovementStateListener();
        movementStateListener.setListener(bleConnection, measureStateCallback, measuringCallback);
    }

    public void setTrainingListener(SimpleJSCallback historyTrainingCallback, SimpleJSCallback trainingCallback) {
        CUFTrainingListener trainingListener = new CUFTrainingListener();
        trainingListener.setListener(bleConnection, historyTrainingCallback, trainingCallback);
    }

    public void queryHistoryTraining() {
        bleConnection.queryHistoryTraining();
    }

    /**
     * The training id is passed on as parsed.
     */
    public void queryTraining(String idStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(idStr, CUFIdBean.class);
        bleConnection.queryTraining(idBean.getId());
    }

    /**
     * Answers synchronously from the connection object, without a device round trip.
     */
    public void getProtocolVersion(SimpleJSCallback versionCallback) {
        versionCallback.invoke(bleConnection.getProtocolVersion());
    }

    public void startMeasureTemp() {
        bleConnection.startMeasureTemp();
    }

    public void stopMeasureTemp() {
        bleConnection.stopMeasureTemp();
    }

    public void enableTimingMeasureTemp() {
        bleConnection.enableTimingMeasureTemp();
    }

    public void disableTimingMeasureTemp() {
        bleConnection.disableTimingMeasureTemp();
    }

    /**
     * Forwards the timing state from the SDK as received.
     */
    public void queryTimingMeasureTempState(SimpleJSCallback tempStateCallback) {
        bleConnection.queryTimingMeasureTempState(crpTimingTempState -> {
            tempStateCallback.invoke(crpTimingTempState);
        });
    }

    /**
     * The type name must exactly match a CRPTempTimeType constant.
     */
    public void queryTimingMeasureTemp(String tempTypeStr) {
        CUFTypeStringBean typeStringBean = GsonUtils.get().fromJson(tempTypeStr, CUFTypeStringBean.class);
        bleConnection.queryTimingMeasureTemp(CRPTempTimeType.valueOf(typeStringBean.getType()));
    }

    /**
     * Four callbacks for temperature; the continuous and 24-hour queries report through them.
     */
    public void setTempChangeListener(SimpleJSCallback continueStateCallback, SimpleJSCallback measureTempCallback
            , SimpleJSCallback measureStateCallback, SimpleJSCallback continueTempCallback) {
        CUFTempChangeListener tempChangeListener = new CUFTempChangeListener();
        tempChangeListener.setListener(bleConnection, continueStateCallback, measureTempCallback, measureStateCallback, continueTempCallback);
    }

    public void enableContinueTemp() {
        bleConnection.enableContinueTemp();
    }

    public void disableContinueTemp() {
        bleConnection.disableContinueTemp();
    }

    public void queryContinueTempState() {
        bleConnection.queryContinueTempState();
    }

    public void queryLast24HourTemp() {
        bleConnection.queryLast24HourTemp();
    }

    /**
     * The time value is passed on as parsed.
     */
    public void sendDisplayTime(String timeStr) {
        CUFTimeBean timeBean = GsonUtils.get().fromJson(timeStr, CUFTimeBean.class);
        bleConnection.sendDisplayTime(timeBean.getTime());
    }

    /**
     * The reply can report always-on support, sent as 1 or 0, and the display time itself, each on
     * its own callback.
     */
    public void queryDisplayTime(SimpleJSCallback isLightCallback, SimpleJSCallback displayTimeCallback) {
        bleConnection.queryDisplayTime(new CRPDeviceDisplayTimeCallback() {
            @Override
            public void onSupportAlwayOn(boolean isLight) {
                isLightCallback.invoke(isLight ? 1 : 0);
            }

            @Override
            public void onDisplayTime(int i) {
                displayTimeCallback.invoke(i);
            }
        });
    }

    /**
     * Same mapping as the drink water reminder: enable is true only for 1.
     */
    public void sendHandWashingReminder(String washingStr) {
        CRPHandWashingPeriodBean crpHandWashingPeriodBean = GsonUtils.get().fromJson(washingStr, CRPHandWashingPeriodBean.class);
        CRPHandWashingPeriodInfo crpHandWashingPeriodInfo = new CRPHandWashingPeriodInfo(crpHandWashingPeriodBean.getEnable() == 1
                , crpHandWashingPeriodBean.getStartHour(), crpHandWashingPeriodBean.getStartMinute()
                , crpHandWashingPeriodBean.getCount(), crpHandWashingPeriodBean.getPeriod());
        bleConnection.sendHandWashingReminder(crpHandWashingPeriodInfo);
    }

    public void queryHandWashingReminderPeriod(SimpleJSCallback washingPeriodCallback) {
        bleConnection.queryHandWashingReminderPeriod(crpHandWashingPeriodInfo -> {
            washingPeriodCallback.invoke(new CRPHandWashingPeriodBean(crpHandWashingPeriodInfo));
        });
    }

    /**
     * Sends only the city, without weather data.
     */
    public void sendLocalCity(String cityStr) {
        CUFCityBean cityBean = GsonUtils.get().fromJson(cityStr, CUFCityBean.class);
        bleConnection.sendLocalCity(cityBean.getCity());
    }

    public void sendTempUnit(String unitStr) {
        CUFTypeIntegerBean unitBean = GsonUtils.get().fromJson(unitStr, CUFTypeIntegerBean.class);
        bleConnection.sendTempUnit(unitBean.getType().byteValue());
    }

    public void queryTempUnit() {
        bleConnection.queryTempUnit();
    }

    /**
     * The brightness level is passed on as parsed.
     */
    public void sendBrightness(String brightnessStr) {
        CUFBrightnessBean brightnessBean = GsonUtils.get().fromJson(brightnessStr, CUFBrightnessBean.class);
        bleConnection.sendBrightness(brightnessBean.getBrightness());
    }

    /**
     * The current level and the maximum level travel together in one bean.
     */
    public void queryBrightness(SimpleJSCallback brightnessCallback) {
        bleConnection.queryBrightness((brightness, maxLevel) -> {
            brightnessCallback.invoke(new CUFBrightnessBean(brightness, maxLevel));
        });
    }

    /**
     * The lambda parameter shadows the static address field, so the static value is not changed by
     * this reply.
     */
    public void queryBtAddress(SimpleJSCallback addressCallback) {
        bleConnection.queryBtAddress(address -> {
            addressCallback.invoke(address);
        });
    }

    /**
     * Looks up the classic device through a throwaway client built from the stored context, and
     * leaves bleClient and the BLE connection untouched. Returns the platform bond state constant
     * for that address.
     */
    public int isBtConnect(String bluetoothAddress) {
        // Stores the address statically, so btDisconnect later compares it with the BLE address.
        this.btAddress = bluetoothAddress;
        CRPBleDevice device = CRPBleClient.create(mcontext).getBleDevice(bluetoothAddress);
        bluetoothDevice = device.getBluetoothDevice();
        // The device object is also kept in the field, so a later btDisconnect acts on this same
        // device.
        return bluetoothDevice.getBondState();
    }

    /**
     * The context argument is not used; lookup goes through the stored static context. The
     * listener is bound to the current BLE connection, which may be null if no connect has run.
     */
    public void btConnect(Context context, String btAddress, UniJSCallback disconnectCallback
            , UniJSCallback bondStateCallback, UniJSCallback unbondCallback
            , UniJSCallback connectionStateCallback) {
        this.btAddress = btAddress;
        CRPBleDevice device = CRPBleClient.create(mcontext).getBleDevice(btAddress);
        bluetoothDevice = device.getBluetoothDevice();
        // The bond manager is kept for btDisconnect and unBondDevice, which do nothing until this
        // has run.
        bondManager = CRPBtBluetoothBondManager.getInstance();
        CUFBluetoothBondStateListener bluetoothBondStateListener = new CUFBluetoothBondStateListener();
        // Attached before the bond state is checked, so events caused by createBond below already
        // find the listener in place.
        bluetoothBondStateListener.setListener(bondManager, bleConnection, disconnectCallback
                , bondStateCallback, unbondCallback, connectionStateCallback);
        // If the device is already bonded or bonding, that state is reported once through
        // bondStateCallback in both cases, and no new bond is requested. Only a device in
        // BOND_NONE reaches createBond.
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            bondStateCallback.invokeAndKeepAlive(BluetoothDevice.BOND_BONDED);
            return;
        } else if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
            bondStateCallback.invokeAndKeepAlive(BluetoothDevice.BOND_BONDING);
            return;
        }
        bondManager.createBond(bluetoothDevice);
    }

    /**
     * Quietly does nothing until btConnect has stored a bond manager.
     */
    public void btDisconnect() {
        if (bondManager == null) return;
        // True only when the classic address exactly equals the BLE address, case included; the
        // bond manager receives this flag together with the device.
        boolean isConnected = TextUtils.equals(btAddress, address);
        bondManager.removeBond(bluetoothDevice, isConnected);
    }

    /**
     * Like btDisconnect, this needs the bond manager that btConnect stored.
     */
    public void unBondDevice() {
        if (bondManager == null) return;
        bondManager.unBondDevice();
    }

    /**
     * The SDK config is converted into a bean before it reaches JS.
     */
    public void checkSupportQuickContact(SimpleJSCallback contactCallback) {
        bleConnection.checkSupportQuickContact(crpContactConfigInfo -> {
            contactCallback.invoke(new CRPContactConfigBean(crpContactConfigInfo));
        });
    }

    /**
     * Success and failure of saved contacts arrive through these two callbacks; sendContact itself
     * returns nothing.
     */
    public void setContactListener(SimpleJSCallback savedSuccessCallback, SimpleJSCallback savedFailCallback) {
        CUFContactListener contactListener = new CUFContactListener();
        contactListener.setListener(bleConnection, savedSuccessCallback, savedFailCallback);
    }

    public void queryContactNumberSymbol(SimpleJSCallback numberSymbolCallback) {
        bleConnection.queryContactNumberSymbol(isSuccess -> {
            numberSymbolCallback.invoke(isSuccess);
        });
    }

    public void queryContactCount(SimpleJSCallback contactCountCallback) {
        bleConnection.queryContactCount(contactCount -> {
            contactCountCallback.invoke(contactCount);
        });
    }

    /**
     * The JSON maps directly onto the SDK contact type.
     */
    public void sendContact(String sendContactStr) {
        CRPContactInfo sendContactBean = GsonUtils.get().fromJson(sendContactStr, CRPContactInfo.class);
        bleConnection.sendContact(sendContactBean);
    }

    /**
     * Same data URL handling and four-callback progress reporting as sendWatchFaceBackground, with
     * an id and a timeout read from the JSON.
     */
    public void sendContactAvatar(String avatarStr
            , SimpleJSCallback onTransProgressStarting
            , SimpleJSCallback onTransProgressChanged
            , SimpleJSCallback onTransCompleted
            , SimpleJSCallback onError) {
        CUFContactAvatarBean contactAvatarBean = GsonUtils.get().fromJson(avatarStr, CUFContactAvatarBean.class);
        // Requires a comma in the string; without one the index 1 lookup throws
        // ArrayIndexOutOfBoundsException.
        String bitmapBase64 = contactAvatarBean.getBitmap().split(",")[1];
        byte[] avatarByte = Base64.decode(bitmapBase64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(avatarByte, 0, avatarByte.length);
        // A null bitmap from an undecodable image is passed on to the SDK as it is.
        bleConnection.sendContactAvatar(contactAvatarBean.getId(), bitmap
                , contactAvatarBean.getTimeout(), new CRPFileTransListener() {
                    @Override
                    public void onTransProgressStarting() {
                        onTransProgressStarting.invokeAndKeepAlive(1);
                    }

                    @Override
                    public void onTransProgressChanged(int i) {
                        onTransProgressChanged.invokeAndKeepAlive(i);
                    }

                    @Override
                    public void onTransCompleted() {
                        onTransCompleted.invokeAndKeepAlive(100);
                    }

                    @Override
                    public void onError(int i) {
                        onError.invokeAndKeepAlive(i);
                    }
                });
    }

    public void deleteContact(String deleteContactStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(deleteContactStr, CUFIdBean.class);
        bleConnection.deleteContact(idBean.getId());
    }

    public void deleteContactAvatar(String deleteContactAvatarStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(deleteContactAvatarStr, CUFIdBean.class);
        bleConnection.deleteContactAvatar(idBean.getId());
    }

    public void clearContact() {
        bleConnection.clearContact();
    }

    /**
     * SOS starts on the watch are reported through this single callback.
     */
    public void setSosChangeListener(SimpleJSCallback startSosCallback) {
        CUFSosChangeListener sosChangeListener = new CUFSosChangeListener();
        sosChangeListener.setListener(bleConnection, startSosCallback);
    }

    public void setBatterySavingListener(SimpleJSCallback batterySavingCallback) {
        CUFBatterySavingListener batterySavingListener = new CUFBatterySavingListener();
        batterySavingListener.setListener(bleConnection, batterySavingCallback);
    }

    public void sendBatterySaving(String batterySavingStr) {
        CUFStateBean batterySavingBean = GsonUtils.get().fromJson(batterySavingStr, CUFStateBean.class);
        bleConnection.sendBatterySaving(batterySavingBean.getState() == 1);
    }

    public void queryBatterySaving() {
        bleConnection.queryBatterySaving();
    }

    /**
     * Support, live values and history for HRV arrive on three separate callbacks; the HRV
     * commands below reply only through them.
     */
    public void setNewHrvListener(SimpleJSCallback supportHrvCallback, SimpleJSCallback hrvCallback
            , SimpleJSCallback historyHrvCallback) {
        CUFHrvListener hrvListener = new CUFHrvListener();
        hrvListener.setListener(bleConnection, supportHrvCallback, hrvCallback, historyHrvCallback);
    }

    public void querySupportNewHrv() {
        bleConnection.querySupportNewHrv();
    }

    public void startMeasureNewHrv() {
        bleConnection.startMeasureNewHrv();
    }

    public void stopMeasureNewHrv() {
        bleConnection.stopMeasureNewHrv();
    }

    public void queryHistoryNewHrv() {
        bleConnection.queryHistoryNewHrv();
    }

    /**
     * The maximum count and the list of pill reminders travel together in one bean.
     */
    public void queryPillReminder(SimpleJSCallback pillReminderCallback) {
        bleConnection.queryPillReminder((maxSize, crpPillReminderInfoList) -> {
            pillReminderCallback.invoke(new CUFPillReminderBean(maxSize, crpPillReminderInfoList));
        });
    }

    /**
     * The JSON maps directly onto the SDK pill reminder type.
     */
    public void sendPillReminder(String pillReminderStr) {
        CRPPillReminderInfo pillReminderInfo = GsonUtils.get().fromJson(pillReminderStr, CRPPillReminderInfo.class);
        bleConnection.sendPillReminder(pillReminderInfo);
    }

    public void deletePillReminder(String deleteIdStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(deleteIdStr, CUFIdBean.class);
        bleConnection.deletePillReminder(idBean.getId());
    }

    public void clearPillReminder() {
        bleConnection.clearPillReminder();
    }

    /**
     * Enabled only when the state equals 1.
     */
    public void sendTapToWakeState(String wakeStr) {
        CUFStateBean wakeBean = GsonUtils.get().fromJson(wakeStr, CUFStateBean.class);
        bleConnection.sendTapToWakeState(wakeBean.getState() == 1);
    }

    public void queryTapToWakeState(SimpleJSCallback wakeCallback) {
        bleConnection.queryTapToWakeState(isOpen -> {
            wakeCallback.invoke(isOpen ? 1 : 0);
        });
    }

    /**
     * Five callbacks for stress: support, single measurement, history, timing state and timing
     * values.
     */
    public void setStressListener(SimpleJSCallback supportStressCallback, SimpleJSCallback stressCallback
            , SimpleJSCallback historyStressCallback, SimpleJSCallback timingStateCallback, SimpleJSCallback timingStressCallback) {
        CUFStressListener stressListener = new CUFStressListener();
        stressListener.setListener(bleConnection, supportStressCallback, stressCallback
                , historyStressCallback, timingStateCallback, timingStressCallback);
    }

    public void querySupportStress() {
        bleConnection.querySupportStress();
    }

    public void startMeasureStress() {
        bleConnection.startMeasureStress();
    }

    public void stopMeasureStress() {
        bleConnection.stopMeasureStress();
    }

    public void queryHistoryStress() {
        bleConnection.queryHistoryStress();
    }

    public void enableTimingStress() {
        bleConnection.enableTimingStress();
    }

    public void disableTimingStress() {
        bleConnection.disableTimingStress();
    }

    public void queryTimingStressState() {
        bleConnection.queryTimingStressState();
    }

    /**
     * The type name must exactly match a CRPStressDate constant.
     */
    public void queryTimingStress(String stressStr) {
        CUFTypeStringBean typeBean = GsonUtils.get().fromJson(stressStr, CUFTypeStringBean.class);
        bleConnection.queryTimingStress(CRPStressDate.valueOf(typeBean.getType()));
    }

    /**
     * Forwards the SDK card count object unchanged.
     */
    public void queryElectronicCardCount(SimpleJSCallback cardCountCallback) {
        bleConnection.queryElectronicCardCount(crpElectronicCardCountInfo -> {
            cardCountCallback.invoke(crpElectronicCardCountInfo);
        });
    }

    /**
     * The JSON maps directly onto the SDK card type.
     */
    public void sendElectronicCard(String sendStr) {
        CRPElectronicCardInfo cardInfo = GsonUtils.get().fromJson(sendStr, CRPElectronicCardInfo.class);
        bleConnection.sendElectronicCard(cardInfo);
    }

    public void deleteElectronicCard(String deleteStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(deleteStr, CUFIdBean.class);
        bleConnection.deleteElectronicCard(idBean.getId());
    }

    /**
     * The id selects the card, and the reply object goes to JS unchanged.
     */
    public void queryElectronicCard(String queryStr, SimpleJSCallback cardCallback) {
        CUFIdBean idBean = GsonUtils.get().fromJson(queryStr, CUFIdBean.class);
        bleConnection.queryElectronicCard(idBean.getId(), crpElectronicInfo -> {
            cardCallback.invoke(crpElectronicInfo);
        });
    }

    /**
     * Sends the whole list from the bean in one call.
     */
    public void sendElectronicCardList(String sendListStr) {
        CUFElectronicCardListBean cardListBean = GsonUtils.get().fromJson(sendListStr, CUFElectronicCardListBean.class);
        bleConnection.sendElectronicCardList(cardListBean.getList());
    }

    /**
     * Support, event data and reminder time come back on three callbacks;
     * querySupportCalendarEvent, queryCalendarEvent and queryCalendarEventReminderTime depend on
     * them.
     */
    public void setCalendarEventListener(SimpleJSCallback supportEventCallback, SimpleJSCallback eventCallback
            , SimpleJSCallback reminderTimeCallback) {
        CUFCalendarEventListener calendarEventListener = new CUFCalendarEventListener();
        calendarEventListener.setListener(bleConnection, supportEventCallback, eventCallback, reminderTimeCallback);
    }

    public void querySupportCalendarEvent() {
        bleConnection.querySupportCalendarEvent();
    }

    public void sendCalendarEvent(String sendEventStr) {
        CRPCalendarEventInfo eventInfo = GsonUtils.get().fromJson(sendEventStr, CRPCalendarEventInfo.class);
        bleConnection.sendCalendarEvent(eventInfo);
    }

    public void deleteCalendarEvent(String deleteEventStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(deleteEventStr, CUFIdBean.class);
        bleConnection.deleteCalendarEvent(idBean.getId());
    }

    public void queryCalendarEvent(String eventStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(eventStr, CUFIdBean.class);
        bleConnection.queryCalendarEvent(idBean.getId());
    }

    public void sendCalendarEventReminderTime(String reminderTimeStr) {
        CUFCalendarEventReminderTimeBean reminderTimeBean = GsonUtils.get().fromJson(reminderTimeStr, CUFCalendarEventReminderTimeBean.class);
        bleConnection.sendCalendarEventReminderTime(reminderTimeBean.getEnable(), reminderTimeBean.getMinutes());
    }

    public void queryCalendarEventReminderTime() {
        bleConnection.queryCalendarEventReminderTime();
    }

    public void clearCalendarEvent() {
        bleConnection.clearCalendarEvent();
    }

    /**
     * Four callbacks for GPS history, path detail, location and EPO update requests.
     */
    public void setGpsChangeListener(SimpleJSCallback historyGpsCallback, SimpleJSCallback gpsPathCallback
            , SimpleJSCallback locationCallback, SimpleJSCallback updateEpoCallback) {
        CUFGpsChangeListener gpsChangeListener = new CUFGpsChangeListener();
        gpsChangeListener.setListener(bleConnection, historyGpsCallback, gpsPathCallback
                , locationCallback, updateEpoCallback);
    }

    public void queryHistoryGps() {
        bleConnection.queryHistoryGps();
    }

    public void queryGpsDetail(String timeStr) {
        CUFTimeBean timeBean = GsonUtils.get().fromJson(timeStr, CUFTimeBean.class);
        bleConnection.queryGpsDetail(timeBean.getTime());
    }

    /**
     * Transfers a local file with the same four-callback progress scheme as the image transfers;
     * the type name must match a CRPEpoType constant.
     */
    public void sendEpoFile(String epoFileStr
            , SimpleJSCallback onTransProgressStarting
            , SimpleJSCallback onTransProgressChanged
            , SimpleJSCallback onTransCompleted
            , SimpleJSCallback onError) {
        CUFEpoFileBean epoFileBean = GsonUtils.get().fromJson(epoFileStr, CUFEpoFileBean.class);
        // The File is built from the path only; a missing file is left for the SDK to report.
        File fileInfo = new File(epoFileBean.getFilePath());
        // An unknown type name makes valueOf throw before any transfer starts, so none of the
        // progress callbacks fire.
        bleConnection.sendEpoFile(fileInfo, CRPEpoType.valueOf(epoFileBean.getType()), new CRPFileTransListener() {
            @Override
            public void onTransProgressStarting() {
                onTransProgressStarting.invokeAndKeepAlive(1);
            }

            @Override
            public void onTransProgressChanged(int i) {
                onTransProgressChanged.invokeAndKeepAlive(i);
            }

            @Override
            public void onTransCompleted() {
                onTransCompleted.invokeAndKeepAlive(100);
            }

            @Override
            public void onError(int i) {
                onError.invokeAndKeepAlive(i);
            }
        });
    }

    /**
     * The strength name must exactly match a CRPVibrationStrength constant.
     */
    public void sendVibrationStrength(String vibrationStr) {
        CUFTypeStringBean typeBean = GsonUtils.get().fromJson(vibrationStr, CUFTypeStringBean.class);
        bleConnection.sendVibrationStrength(CRPVibrationStrength.valueOf(typeBean.getType()));
    }

    public void queryVibrationStrength(SimpleJSCallback strengthCallback) {
        bleConnection.queryVibrationStrength(crpVibrationStrength -> {
            strengthCallback.invoke(crpVibrationStrength);
        });
    }

    /**
     * The three support lists and the send result come back on separate callbacks; the query
     * methods below reply only through them.
     */
    public void setCustomKeyListener(SimpleJSCallback trainingListCallback, SimpleJSCallback featureListCallback
            , SimpleJSCallback gameListCallback, SimpleJSCallback sendResultCallback) {
        CUFCustomKeyListener keyListener = new CUFCustomKeyListener();
        keyListener.setListener(bleConnection, trainingListCallback, featureListCallback, gameListCallback, sendResultCallback);
    }

    public void querySupportCustomTrainingList() {
        bleConnection.querySupportCustomTrainingList();
    }

    public void querySupportCustomFeatureList() {
        bleConnection.querySupportCustomFeatureList();
    }

    public void querySupportCustomGameList() {
        bleConnection.querySupportCustomGameList();
    }

    public void sendCustomKey(String sendStr) {
        CRPCustomKeyInfo customKeyInfo = GsonUtils.get().fromJson(sendStr, CRPCustomKeyInfo.class);
        bleConnection.sendCustomKey(customKeyInfo);
    }

    /**
     * Support and clock data arrive through the two callbacks of this listener.
     */
    public void setWorldClockListener(SimpleJSCallback supportWorldClockCallback, SimpleJSCallback worldClockCallback) {
        CUFWorldClockListener worldClockListener = new CUFWorldClockListener();
        worldClockListener.setListener(bleConnection, supportWorldClockCallback, worldClockCallback);
    }

    public void querySupportWorldClock() {
        bleConnection.querySupportWorldClock();
    }

    /**
     * The id is narrowed to one byte, like deleteWorldClock, so ids from 0 to 127 pass unchanged.
     */
    public void queryWorldClock(String queryStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(queryStr, CUFIdBean.class);
        bleConnection.queryWorldClock(idBean.getId().byteValue());
    }

    public void sendWorldClock(String sendStr) {
        CRPWorldClockInfo worldClockInfo = GsonUtils.get().fromJson(sendStr, CRPWorldClockInfo.class);
        // The offset from UTC+8 in seconds, half hours kept: 3600 gives -25200, 19800 gives -9000.
        worldClockInfo.setJetLag(worldClockInfo.getTimeZone() - 8 * 3600);
        bleConnection.sendWorldClock(worldClockInfo);
    }

    public void deleteWorldClock(String deleteStr) {
        CUFIdBean idBean = GsonUtils.get().fromJson(deleteStr, CUFIdBean.class);
        bleConnection.deleteWorldClock(idBean.getId().byteValue());
    }

    /**
     * The bean supplies the ids already packed as a byte array.
     */
    public void resetWorldClockList(String resetStr) {
        CUFWorldClockListBean worldClockListBean = GsonUtils.get().fromJson(resetStr, CUFWorldClockListBean.class);
        bleConnection.resetWorldClockList(worldClockListBean.getIdArrayByte());
    }

    public void createBond(Byte[] bytes, SimpleJSCallback callback) {
    }

}
