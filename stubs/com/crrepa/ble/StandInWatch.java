// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble;

import android.bluetooth.BluetoothDevice;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.scan.bean.CRPScanDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The watch's part of the stand-in, for tests and the example: watches by MAC address, each with
 * one map of values that outlives its connections (StandInWatch.clear() forgets them all).
 *
 * <p>How CRPBleConnection uses the map: a send.../set... command keeps its value under the key
 * below and the matching query... answers it back through its callback, synchronously. What only
 * the watch has is set here by the test (T below). Measurements, syncs and queries without a
 * callback report to the listener of that kind last registered on the connection. A key that is
 * unset is not reported. Commands without a value count their calls under their method name
 * (Integer): syncTime, findDevice, shutDown, reset, sendGsensorCalibration, enterCameraView,
 * exitCameraView, sendCall0ffHook, closeMusicControl, enableHsDfu, removeBond, startFindPhone,
 * stopFindPhone, subscribeDeviceBattery, startMeasure.../stopMeasure..., startECGMeasure,
 * stopECGMeasure. Bytes the project sends are kept as unsigned Integers. Readings are handed out
 * as copies, so the project's in-place edits (dates / 1000, ...) never reach the map.
 *
 * <p>Events the watch starts (camera shutter, find phone, SOS, call number, phone operation,
 * weather update, GPS location, battery change, ...): {@link #fire} calls the listener of that
 * kind on the connected connection, e.g.
 * {@code watch.fire(CRPSosChangeListener.class, CRPSosChangeListener::onSosChange)}.
 *
 * <pre>
 * key (&lt;X&gt; = enum constant or number)  type                            set by / read by
 * device, scanRecord, rssi, inRange  BluetoothDevice, byte[], Integer, Boolean   putInRange; rssi: readDeviceRssi
 * connection                         CRPBleConnection                the connected one (stand-in keeps it)
 * firmwareVersion, hsDfuAddress, btAddress  String                  T: queryFrimwareVersion, queryHsDfuAddress, queryBtAddress
 * latestFirmware                     CRPFirmwareVersionInfo          T: checkFirmwareVersion (same version: onLatestVersion)
 * dfuStatus, availableStorage, protocolVersion  Integer             T: queryDeviceDfuStatus, queryAvailableStorage, getProtocolVersion
 * battery / subscribeBattery         Integer / Boolean               T: queryDeviceBattery / subscribeDeviceBattery
 * steps, historySteps.&lt;CRPHistoryDay&gt;  CRPStepInfo                  T: syncStep, queryHistoryStep
 * stepsCategory.&lt;CRPCategoryHistoryDay&gt;  CRPStepsCategoryInfo       T: queryStepsCategory
 * sleep, remSleep, historySleep.&lt;day&gt;, historyRemSleep.&lt;day&gt;  CRPSleepInfo  T: syncSleep, syncRemSleep, queryHistory(Rem)Sleep
 * watchFaceList                      CRPWatchFaceListInfo            T: queryWatchFaceList; deleteWatchFace removes the id
 * supportWatchFace                   CRPSupportWatchFaceInfo, CRPSifliSupportWatchFaceInfo or CRPJieliSupportWatchFaceInfo  T
 * jieliWatchFace                     CRPJieliWatchFaceInfo           T: queryJieliWatchFaceInfo
 * watchFaceStore                     List&lt;CRPWatchFaceStoreInfo.WatchFaceBean&gt;  T: store queries (pages of pageCount, pageIndex from 1)
 * watchFaceStoreTags                 List&lt;CRPWatchFaceStoreTagInfo&gt;  T: queryWatchFaceStoreTagList, queryWatchFaceDetail
 * supportLanguages                   int[]                           T: queryDeviceLanguage (with language)
 * messageList                        List&lt;Integer&gt;                   T: queryMessageList
 * heartRate                          Integer                         T: startMeasureOnceHeartRate (onMeasuring, onOnceMeasureComplete)
 * dynamicHeartRate.&lt;CRPHistoryDynamicRateType&gt;, todayHeartRate.&lt;int&gt;, timingHeartRate.&lt;CRPHistoryDay&gt;  CRPHeartRateInfo  T
 * movementHeartRate, historyHeartRate  List&lt;CRPMovementHeartRateInfo&gt;, List&lt;CRPHistoryHeartRateInfo&gt;  T
 * bloodPressure                      int[] {systolic, diastolic}     T: startMeasureBloodPressure
 * last24HourBloodPressure, historyBloodPressure  CRPBloodPressureInfo, List&lt;CRPHistoryBloodPressureInfo&gt;  T
 * bloodOxygen                        Integer                         T: startMeasureBloodOxygen
 * timingBloodOxygen.&lt;CRPBloodOxygenTimeType&gt;, last24HourBloodOxygen  CRPBloodOxygenInfo  T
 * historyBloodOxygen                 List&lt;CRPHistoryBloodOxygenInfo&gt; T
 * ecg / newEcgMeasurementVersion     int[] / Boolean                 T: startECGMeasure (unset: onFail), queryLastMeasureECGData / isNew...
 * movementValue                      Integer                         T: startMovement reports it (onMeasuring)
 * historyTraining, training.&lt;id&gt;     List&lt;CRPHistoryTrainingInfo&gt;, CRPTrainingInfo  T
 * temp                               Float                           T: startMeasureTemp (after onMeasureState(true))
 * timingTemp.&lt;CRPTempTimeType&gt;, last24HourTemp  CRPTempInfo         T
 * supportAlwaysOn, maxBrightness     Boolean, Integer                T: queryDisplayTime, queryBrightness (with brightness)
 * contactConfig, contactNumberSymbol CRPContactConfigInfo, Boolean   T: checkSupportQuickContact (its count caps sendContact), ...
 * supportNewHrv, hrv, historyHrv     Boolean, Integer, List&lt;CRPHistoryHrvInfo&gt;  T (supportNewHrv also: firmware upgrade start)
 * supportStress, stress, historyStress  Boolean, Integer, List&lt;CRPHistoryStressInfo&gt;  T
 * timingStress.&lt;CRPStressDate&gt;       CRPTimingStressInfo             T
 * pillReminderMax, electronicCardMax, calendarEventMax, worldClockMax  Integer  T: how many the watch takes
 * historyGps, gpsPath.&lt;time&gt;         List&lt;Integer&gt;, CRPGpsPathInfo   T: queryHistoryGps, queryGpsDetail
 * customKeyTrainingList, customKeyFeatureList, customKeyGameList  List&lt;Integer&gt;, List&lt;CRPCustomKeyType&gt;, List&lt;CRPCustomKeyGameType&gt;  T
 * -- sent by the project (a test may preset them too) --
 * userInfo, todayWeather, futureWeather, localCity, callContactName, songTitle, lyrics, message  (kept only)
 * stepLength, musicPlayerState, maxVolume, currentVolume, watchFaceId, ecgHeartRate, ecgMeasureType, electronicCardList  (kept only)
 * timeSystem, metricSystem, deviceVersion, language, displayWatchFace, tempUnit  Integer (tempUnit: queryTempUnit reports it)
 * goalSteps, displayTime, brightness Integer; quickView, sedentaryReminder, breathingLight, tapToWake, batterySaving  Boolean
 * quickViewTime, doNotDisturbTime    CRPPeriodTimeInfo
 * dailyGoals, trainingDayGoals, trainingDays, watchFaceLayout, sedentaryReminderPeriod, drinkWaterReminder,
 *   handWashingReminder, physiologcalPeriod, vibrationStrength, customKey  their Info/enum types
 * maxHeartRate + maxHeartRateEnable  Integer + Boolean
 * timingHeartRateInterval, timingBloodOxygenInterval  Integer (disable... keeps 0)
 * continueBloodPressure, continueBloodOxygen, continueTemp, timingTempEnabled, timingStressEnabled  Boolean
 * movementType, movementState        Integer (setMovementState reports onMeasureState)
 * alarms, newAlarms, contacts, pillReminders, electronicCards, calendarEvents, worldClocks  List of their Info, by id
 * calendarEventReminder + calendarEventReminderMinutes  Boolean + Integer
 * transfers, on completion: watchFaceFile, firmwareFile, epoFile.&lt;CRPEpoType&gt; (String path),
 *   watchFaceBackground (CRPWatchFaceBackgroundInfo), contactAvatar.&lt;id&gt; (Bitmap)
 * </pre>
 */
public final class StandInWatch {
    private static final Map<String, StandInWatch> WATCHES = new LinkedHashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    private StandInWatch() {
    }

    /** Puts the watch of this Android device in range, advertising scanRecord at rssi. */
    public static StandInWatch putInRange(BluetoothDevice device, byte[] scanRecord, int rssi) {
        return of(device.getAddress()).set("device", device).set("scanRecord", scanRecord)
                .set("rssi", rssi).set("inRange", true);
    }

    /** The watch at this address; a new one is out of range and has no values. */
    public static synchronized StandInWatch of(String address) {
        return WATCHES.computeIfAbsent(address.toUpperCase(Locale.ROOT), a -> new StandInWatch());
    }

    public static synchronized void clear() {
        WATCHES.clear();
    }

    /** The watches in range, in the order they were first named. */
    public static synchronized List<StandInWatch> inRange() {
        List<StandInWatch> list = new ArrayList<>();
        for (StandInWatch watch : WATCHES.values()) {
            if (watch.isInRange()) {
                list.add(watch);
            }
        }
        return list;
    }

    /** Sets a value (null removes it). */
    public synchronized StandInWatch set(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public boolean isInRange() {
        return Boolean.TRUE.equals(get("inRange"));
    }

    /** Takes the watch out of range; a connected connection's state listener hears 0 (posted). */
    public StandInWatch leaveRange() {
        Object connection = get("connection");
        set("inRange", false);
        if (connection != null) {
            ((CRPBleConnection) connection).postState(0);
        }
        return this;
    }

    /**
     * An event the watch starts: calls, now, the listener of this kind registered on the connected
     * connection. False when no connection or no such listener.
     */
    public <L> boolean fire(Class<L> kind, Consumer<L> event) {
        Object connection = get("connection");
        L listener = connection == null ? null : ((CRPBleConnection) connection).getListener(kind);
        if (listener != null) {
            event.accept(listener);
        }
        return listener != null;
    }

    CRPScanDevice scanDevice() {
        return new CRPScanDevice((BluetoothDevice) get("device"), (Integer) get("rssi"), (byte[]) get("scanRecord"));
    }
}
