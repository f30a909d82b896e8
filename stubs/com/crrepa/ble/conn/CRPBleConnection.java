// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.crrepa.ble.StandInWatch;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPCalendarEventInfo;
import com.crrepa.ble.conn.bean.CRPContactConfigInfo;
import com.crrepa.ble.conn.bean.CRPContactInfo;
import com.crrepa.ble.conn.bean.CRPCustomKeyInfo;
import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPElectronicCardCountInfo;
import com.crrepa.ble.conn.bean.CRPElectronicCardInfo;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo;
import com.crrepa.ble.conn.bean.CRPHandWashingPeriodInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.crrepa.ble.conn.bean.CRPPillReminderInfo;
import com.crrepa.ble.conn.bean.CRPSavedCalendarEventInfo;
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSupportWorldClockInfo;
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceListInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPAvailableStorageCallback;
import com.crrepa.ble.conn.callback.CRPBatterySavingListener;
import com.crrepa.ble.conn.callback.CRPBreathingLightCallback;
import com.crrepa.ble.conn.callback.CRPBrightnessCallback;
import com.crrepa.ble.conn.callback.CRPBtAddressCallback;
import com.crrepa.ble.conn.callback.CRPCallNumberListener;
import com.crrepa.ble.conn.callback.CRPCameraOperationListener;
import com.crrepa.ble.conn.callback.CRPConnectionStateListener;
import com.crrepa.ble.conn.callback.CRPContactCountCallback;
import com.crrepa.ble.conn.callback.CRPContactNumberSymbolCallback;
import com.crrepa.ble.conn.callback.CRPDailyGoalsCallback;
import com.crrepa.ble.conn.callback.CRPDeviceDfuStatusCallback;
import com.crrepa.ble.conn.callback.CRPDeviceDisplayTimeCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceRssiListener;
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPDeviceVersionCallback;
import com.crrepa.ble.conn.callback.CRPDisplayWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPDoNotDistrubTimeCallback;
import com.crrepa.ble.conn.callback.CRPDrinkWaterReminderPeriodCallback;
import com.crrepa.ble.conn.callback.CRPElectronicCardCallback;
import com.crrepa.ble.conn.callback.CRPElectronicCardCountCallback;
import com.crrepa.ble.conn.callback.CRPFrimwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPGoalStepCallback;
import com.crrepa.ble.conn.callback.CRPHandWashingReminderPeriodCallback;
import com.crrepa.ble.conn.callback.CRPHsDfuAddressCallback;
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPMaxHeartRateCallback;
import com.crrepa.ble.conn.callback.CRPMessageListCallback;
import com.crrepa.ble.conn.callback.CRPMetricSystemCallback;
import com.crrepa.ble.conn.callback.CRPPhoneOperationListener;
import com.crrepa.ble.conn.callback.CRPPhysiologcalPeriodCallback;
import com.crrepa.ble.conn.callback.CRPPillReminderCallback;
import com.crrepa.ble.conn.callback.CRPQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPQuickViewTimeCallback;
import com.crrepa.ble.conn.callback.CRPSedentaryReminderCallback;
import com.crrepa.ble.conn.callback.CRPSedentaryReminderPeriodCallback;
import com.crrepa.ble.conn.callback.CRPSosChangeListener;
import com.crrepa.ble.conn.callback.CRPStepsCategoryListener;
import com.crrepa.ble.conn.callback.CRPSupportQuickContactCallback;
import com.crrepa.ble.conn.callback.CRPTapToWakeStateCallback;
import com.crrepa.ble.conn.callback.CRPTimeSystemCallback;
import com.crrepa.ble.conn.callback.CRPTimingMeasureHeartRateCallback;
import com.crrepa.ble.conn.callback.CRPTimingMeasureTempStateCallback;
import com.crrepa.ble.conn.callback.CRPTrainingDayGoalsCallback;
import com.crrepa.ble.conn.callback.CRPVibrationStrengthCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDeleteCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceLayoutCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceListCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener;
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPCalendarEventListener;
import com.crrepa.ble.conn.listener.CRPContactListener;
import com.crrepa.ble.conn.listener.CRPCustomKeyChangeListener;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.crrepa.ble.conn.listener.CRPGpsChangeListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPMovementStateListener;
import com.crrepa.ble.conn.listener.CRPNewHrvChangeListener;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepChangeListener;
import com.crrepa.ble.conn.listener.CRPStressListener;
import com.crrepa.ble.conn.listener.CRPTempChangeListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.crrepa.ble.conn.listener.CRPWorldClockListener;
import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType;
import com.crrepa.ble.conn.type.CRPCategoryHistoryDay;
import com.crrepa.ble.conn.type.CRPCustomKeyType;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.crrepa.ble.conn.type.CRPEpoType;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import com.crrepa.ble.conn.type.CRPStressDate;
import com.crrepa.ble.conn.type.CRPTempTimeType;
import com.crrepa.ble.conn.type.CRPVibrationStrength;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * A connection to one watch. The watch's values, the keys each command uses and how tests start
 * the watch's own events are described in StandInWatch. Commands act only while the connection
 * is connected (state 2 delivered) and not closed; listeners are kept per connection, the last
 * one of each kind. Transfers read the file (or count the bitmap's bytes) and report start,
 * progress in four chunks of its size and completion, each step in its own main-looper message,
 * so abort... drops the steps left; an unreadable file or null bitmap reports onError.
 */
public class CRPBleConnection {
    /** Error code of a transfer whose file or bitmap cannot be read. */
    public static final int ERROR_UNREADABLE = 1;

    private final StandInWatch watch;
    private final Map<Class<?>, Object> listeners = new HashMap<>();
    private final Map<String, Transfer> transfers = new HashMap<>();
    private boolean closed;

    CRPBleConnection(StandInWatch watch) {
        this.watch = watch;
    }

    /** Stand-in: the listener of this kind registered here, null if none or closed (see StandInWatch.fire). */
    public <L> L getListener(Class<L> kind) {
        return closed ? null : kind.cast(listeners.get(kind));
    }

    /** Stand-in: the state listener hears this state on the main looper (2 and 0 also set or clear the watch's connection). */
    public void postState(int state) {
        post(() -> {
            if (closed) {
                return;
            }
            if (state == 2) {
                watch.set("connection", this);
            } else if (state == 0 && watch.get("connection") == this) {
                watch.set("connection", null);
            }
            CRPConnectionStateListener l = getListener(CRPConnectionStateListener.class);
            if (l != null) {
                l.onConnectionStateChange(state);
            }
        });
    }

    // ---- connection and bond ----

    public void setConnectionStateListener(CRPConnectionStateListener l) { listen(CRPConnectionStateListener.class, l); }

    public void close() {
        closed = true;
        if (watch.get("connection") == this) {
            watch.set("connection", null);
        }
    }

    public void removeBond() { count("removeBond"); }

    // ---- firmware, DFU and OTA ----

    public void queryFrimwareVersion(CRPFrimwareVersionCallback cb) { answer("firmwareVersion", cb::onFrimwareVersion); }

    public void checkFirmwareVersion(CRPDeviceNewFirmwareVersionCallback cb, String version, int type) {
        CRPFirmwareVersionInfo latest = value("latestFirmware");
        if (!live() || latest == null) {
            return;
        }
        if (Objects.equals(latest.getVersion(), version)) {
            cb.onLatestVersion();
        } else {
            cb.onNewFirmwareVersion(latest);
        }
    }

    public void queryDeviceDfuStatus(CRPDeviceDfuStatusCallback cb) { answer("dfuStatus", cb::onDeviceDfuStatus); }
    public void queryHsDfuAddress(CRPHsDfuAddressCallback cb) { answer("hsDfuAddress", cb::onHsDfuAddress); }
    public void enableHsDfu() { count("enableHsDfu"); }

    /** Progress speed is the chunk size in kB; the start reports supportNewHrv (false if unset). */
    public void startFirmwareUpgrade(File file, CRPBleFirmwareUpgradeListener l) {
        long size = size(file);
        // For a 4096-byte file the chunk is 1024 bytes, so every progress call reports speed 1.0,
        // and it never changes during the upgrade, unlike the SDK's speed, which follows the
        // transfer.
        float speed = Math.max(1, (size + 3) / 4) / 1024f;
        transfer("firmware", size, () -> l.onUpgradeProgressStarting(Boolean.TRUE.equals(watch.get("supportNewHrv"))),
                percent -> l.onUpgradeProgressChanged(percent, speed),
                () -> {
                    l.onUpgradeCompleted();
                    keep("firmwareFile", file.getPath());
                },
                () -> l.onError(ERROR_UNREADABLE, "cannot read " + file)).onAbort = l::onUpgradeAborted;
    }

    public void abortFirmwareUpgrade() { abort("firmware"); }

    // ---- battery ----

    public void setDeviceBatteryListener(CRPDeviceBatteryListener l) { listen(CRPDeviceBatteryListener.class, l); }
    public void queryDeviceBattery() { report(CRPDeviceBatteryListener.class, "battery", CRPDeviceBatteryListener::onDeviceBattery); }

    public void subscribeDeviceBattery() {
        count("subscribeDeviceBattery");
        report(CRPDeviceBatteryListener.class, "subscribeBattery", CRPDeviceBatteryListener::onSubscribe);
    }

    // ---- time, units, user info, language, versions ----

    public void syncTime() { count("syncTime"); }
    public void sendUserInfo(CRPUserInfo info) { keep("userInfo", info); }
    public void sendStepLength(byte length) { keep("stepLength", u(length)); }
    public void sendTimeSystem(byte system) { keep("timeSystem", u(system)); }
    public void queryTimeSystem(CRPTimeSystemCallback cb) { answer("timeSystem", cb::onTimeSystem); }
    public void sendMetricSystem(byte system) { keep("metricSystem", u(system)); }
    public void queryMetricSystem(CRPMetricSystemCallback cb) { answer("metricSystem", cb::onMetricSystem); }
    public void sendDeviceVersion(byte version) { keep("deviceVersion", u(version)); }
    public void queryDeviceVersion(CRPDeviceVersionCallback cb) { answer("deviceVersion", cb::onDeviceVersion); }
    public void sendDeviceLanguage(byte language) { keep("language", u(language)); }

    public void queryDeviceLanguage(CRPDeviceLanguageCallback cb) {
        answer("language", (Integer language) -> cb.onDeviceLanguage(language, value("supportLanguages")));
    }

    /** The watch's protocol version; null when unset or not connected. */
    public Integer getProtocolVersion() { return live() ? value("protocolVersion") : null; }

    // ---- weather and city ----

    public void setWeatherChangeListener(CRPWeatherChangeListener l) { listen(CRPWeatherChangeListener.class, l); }
    public void sendTodayWeather(CRPTodayWeatherInfo info) { keep("todayWeather", info); }
    public void sendFutureWeather(CRPFutureWeatherInfo info) { keep("futureWeather", info); }
    public void sendLocalCity(String city) { keep("localCity", city); }
    public void sendTempUnit(byte unit) { keep("tempUnit", u(unit)); }
    public void queryTempUnit() { report(CRPWeatherChangeListener.class, "tempUnit", CRPWeatherChangeListener::onTempUnitChange); }

    // ---- steps and sleep ----

    public void setStepChangeListener(CRPStepChangeListener l) { listen(CRPStepChangeListener.class, l); }
    public void syncStep() { report(CRPStepChangeListener.class, "steps", CRPStepChangeListener::onStepChange); }

    public void queryHistoryStep(CRPHistoryDay day) {
        report(CRPStepChangeListener.class, "historySteps." + day, (CRPStepChangeListener l, CRPStepInfo v) -> l.onHistoryStepChange(day, v));
    }

    public void setStepsCategoryListener(CRPStepsCategoryListener l) { listen(CRPStepsCategoryListener.class, l); }

    public void queryStepsCategory(CRPCategoryHistoryDay day) {
        report(CRPStepsCategoryListener.class, "stepsCategory." + day, CRPStepsCategoryListener::onStepsCategory);
    }

    public void setSleepChangeListener(CRPSleepChangeListener l) { listen(CRPSleepChangeListener.class, l); }
    public void syncSleep() { report(CRPSleepChangeListener.class, "sleep", CRPSleepChangeListener::onSleepChange); }
    public void syncRemSleep() { report(CRPSleepChangeListener.class, "remSleep", CRPSleepChangeListener::onSleepChange); }
    public void queryHistorySleep(CRPHistoryDay day) { historySleep("historySleep.", day); }
    public void queryHistoryRemSleep(CRPHistoryDay day) { historySleep("historyRemSleep.", day); }

    private void historySleep(String key, CRPHistoryDay day) {
        report(CRPSleepChangeListener.class, key + day, (CRPSleepChangeListener l, CRPSleepInfo v) -> l.onHistorySleepChange(day, v));
    }

    // ---- display settings ----

    public void sendQuickView(boolean enable) { keep("quickView", enable); }
    public void queryQuickView(CRPQuickViewCallback cb) { answer("quickView", cb::onQuickView); }
    public void sendQuickViewTime(CRPPeriodTimeInfo period) { keep("quickViewTime", period); }
    /**
     * The leading flag is always true here, as in queryDoNotDistrubTime below, whatever the watch
     * holds; the SDK passes what the watch reports.
     */
    public void queryQuickViewTime(CRPQuickViewTimeCallback cb) { answer("quickViewTime", (CRPPeriodTimeInfo p) -> cb.onQuickViewTime(true, p)); }
    public void sendDoNotDistrubTime(CRPPeriodTimeInfo period) { keep("doNotDisturbTime", period); }
    public void queryDoNotDistrubTime(CRPDoNotDistrubTimeCallback cb) { answer("doNotDisturbTime", (CRPPeriodTimeInfo p) -> cb.onDoNotDistrubTime(true, p)); }
    public void sendBreathingLight(boolean enable) { keep("breathingLight", enable); }
    public void queryBreathingLight(CRPBreathingLightCallback cb) { answer("breathingLight", cb::onBreathingLight); }
    public void sendTapToWakeState(boolean enable) { keep("tapToWake", enable); }
    public void queryTapToWakeState(CRPTapToWakeStateCallback cb) { answer("tapToWake", cb::onTapToWakeState); }
    public void sendDisplayTime(int seconds) { keep("displayTime", seconds); }

    public void queryDisplayTime(CRPDeviceDisplayTimeCallback cb) {
        answer("supportAlwaysOn", cb::onSupportAlwayOn);
        answer("displayTime", cb::onDisplayTime);
    }

    public void sendBrightness(int brightness) { keep("brightness", brightness); }

    public void queryBrightness(CRPBrightnessCallback cb) {
        Integer max = value("maxBrightness");
        answer("brightness", (Integer b) -> {
            if (max != null) {
                cb.onBrightness(b, max);
            }
        });
    }

    public void sendVibrationStrength(CRPVibrationStrength strength) { keep("vibrationStrength", strength); }
    public void queryVibrationStrength(CRPVibrationStrengthCallback cb) { answer("vibrationStrength", cb::onVibrationStrength); }
    public void setBatterySavingListener(CRPBatterySavingListener l) { listen(CRPBatterySavingListener.class, l); }
    public void sendBatterySaving(boolean enable) { keep("batterySaving", enable); }
    public void queryBatterySaving() { report(CRPBatterySavingListener.class, "batterySaving", CRPBatterySavingListener::onBatterySaving); }

    // ---- goals and training days ----

    public void sendGoalSteps(int steps) { keep("goalSteps", steps); }
    public void queryGoalStep(CRPGoalStepCallback cb) { answer("goalSteps", cb::onGoalStep); }
    public void sendDailyGoals(CRPDailyGoalsInfo goals) { keep("dailyGoals", goals); }
    public void queryDailyGoals(CRPDailyGoalsCallback cb) { answer("dailyGoals", cb::onDailyGoals); }
    public void sendTrainingDayGoals(CRPDailyGoalsInfo goals) { keep("trainingDayGoals", goals); }
    public void queryTrainingDayGoals(CRPTrainingDayGoalsCallback cb) { answer("trainingDayGoals", cb::onTrainingDayGoals); }
    public void sendTrainingDays(CRPTrainingDayInfo days) { keep("trainingDays", days); }
    public void queryTrainingDay(CRPTrainingDayGoalsCallback cb) { answer("trainingDays", cb::onTrainingDays); }

    // ---- watch faces on the watch ----

    public void queryWatchFaceList(CRPWatchFaceListCallback cb) { answer("watchFaceList", cb::onWatchFaceList); }
    public void sendDisplayWatchFace(byte id) { keep("displayWatchFace", u(id)); }
    public void queryDisplayWatchFace(CRPDisplayWatchFaceCallback cb) { answer("displayWatchFace", cb::onDisplayWatchFace); }
    public void sendWatchFaceId(int id) { keep("watchFaceId", id); }
    public void sendWatchFaceLayout(CRPWatchFaceLayoutInfo layout) { keep("watchFaceLayout", layout); }
    public void queryWatchFaceLayout(CRPWatchFaceLayoutCallback cb) { answer("watchFaceLayout", cb::onWatchFaceLayout); }
    public void queryAvailableStorage(CRPAvailableStorageCallback cb) { answer("availableStorage", cb::onAvailableStorage); }
    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback cb) { answer("jieliWatchFace", cb::onJieliWatchFace); }

    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback cb) {
        Object info = value("supportWatchFace");
        if (!live()) {
            return;
        }
        if (info instanceof CRPSupportWatchFaceInfo) {
            cb.onSupportWatchFace((CRPSupportWatchFaceInfo) info);
        } else if (info instanceof CRPSifliSupportWatchFaceInfo) {
            cb.onSifliSupportWatchFace((CRPSifliSupportWatchFaceInfo) info);
        } else if (info instanceof CRPJieliSupportWatchFaceInfo) {
            cb.onJieliSupportWatchFace((CRPJieliSupportWatchFaceInfo) info);
        }
    }

    /** Removes the id from watchFaceList: onComplete, or onError when the watch has no such face. */
    public void deleteWatchFace(int id, CRPWatchFaceDeleteCallback cb) {
        CRPWatchFaceListInfo faces = value("watchFaceList");
        if (!live()) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        if (faces != null && faces.getWatchFaceList() != null) {
            ids.addAll(faces.getWatchFaceList());
        }
        if (ids.remove(Integer.valueOf(id))) {
            keep("watchFaceList", new CRPWatchFaceListInfo(ids));
            cb.onComplete();
        } else {
            cb.onError();
        }
    }

    /** After completion the watch installs the face: onInstallStateChange(true). */
    public void sendWatchFace(CRPWatchFaceInfo info, CRPWatchFaceTransListener l, int timeout) {
        sendFile("watchFace", size(info.getFile()), l, () -> {
            keep("watchFaceFile", info.getFile().getPath());
            l.onInstallStateChange(true);
        });
    }

    public void abortWatchFace() { abort("watchFace"); }

    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener l) {
        boolean readable = info.getBitmap() != null && info.getThumbBitmap() != null;
        long size = readable ? info.getBitmap().getByteCount() + info.getThumbBitmap().getByteCount() : -1;
        sendFile("watchFaceBackground", size, l, () -> keep("watchFaceBackground", info));
    }

    public void abortWatchFaceBackground() { abort("watchFaceBackground"); }

    // ---- watch face store (catalogue: watchFaceStore, watchFaceStoreTags) ----

    public void queryWatchFaceStore(List<Integer> supportList, String firmwareVersion, int pageCount, int pageIndex, CRPWatchFaceStoreCallback cb) {
        storePage(f -> supportList == null || supportList.contains(f.getType()), pageCount, pageIndex, cb);
    }

    public void querySifliWatchFaceStore(int type, String firmwareVersion, int pageCount, int pageIndex, int maxSize, CRPWatchFaceStoreCallback cb) {
        storePage(f -> f.getType() == type && f.getSize() <= maxSize, pageCount, pageIndex, cb);
    }

    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo request, int tagId, CRPWatchFaceStoreCallback cb) {
        List<Integer> support = request.getSupportList();
        storePage(f -> f.getTagId() == tagId && (support == null || support.contains(f.getType())),
                request.getPageCount(), request.getPageIndex(), cb);
    }

    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo request, CRPWatchFaceStoreTagCallback cb) {
        List<CRPWatchFaceStoreTagInfo> tags = value("watchFaceStoreTags");
        if (!live()) {
            return;
        }
        if (tags == null || tags.isEmpty()) {
            cb.onError("no watch face store tags");
        } else {
            cb.onWatchFaceStoreTagChange(tags);
        }
    }

    public void queryWatchFaceOfID(int id, CRPWatchFaceDetailsCallback cb) {
        CRPWatchFaceStoreInfo.WatchFaceBean face = find("watchFaceStore", id, CRPWatchFaceStoreInfo.WatchFaceBean::getId);
        if (!live()) {
            return;
        }
        if (face == null) {
            cb.onError("no watch face " + id);
        } else {
            cb.onWatchFaceChange(face);
        }
    }

    public void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo request, CRPWatchFaceDetailsCallback cb) {
        CRPWatchFaceStoreInfo.WatchFaceBean face = find("watchFaceStore", request.getId(), CRPWatchFaceStoreInfo.WatchFaceBean::getId);
        if (!live()) {
            return;
        }
        if (face == null) {
            cb.onError("no watch face " + request.getId());
        } else {
            cb.onNewWatchFaceChange(new CRPWatchFaceDetailsInfo(face,
                    find("watchFaceStoreTags", face.getTagId(), CRPWatchFaceStoreTagInfo::getId)));
        }
    }

    /** Answers page pageIndex (from 1) of pageCount faces among those that match, or onError when it is empty. */
    private void storePage(Predicate<CRPWatchFaceStoreInfo.WatchFaceBean> match, int pageCount, int pageIndex, CRPWatchFaceStoreCallback cb) {
        List<CRPWatchFaceStoreInfo.WatchFaceBean> faces = list("watchFaceStore");
        faces.removeIf(match.negate());
        int from = (pageIndex - 1) * pageCount;
        if (!live()) {
            return;
        }
        if (pageCount < 1 || pageIndex < 1 || from >= faces.size()) {
            cb.onError("no watch faces on page " + pageIndex);
        } else {
            List<CRPWatchFaceStoreInfo.WatchFaceBean> page = new ArrayList<>(faces.subList(from, Math.min(faces.size(), from + pageCount)));
            cb.onWatchFaceStoreChange(new CRPWatchFaceStoreInfo(faces.size(), pageCount, pageIndex, page));
        }
    }

    // ---- alarms ----

    public void sendAlarm(CRPAlarmInfo alarm) { upsert("alarms", alarm, CRPAlarmInfo::getId); }
    public void queryAllAlarm(CRPAlarmCallback cb) { answer("alarms", cb::onAlarmList); }
    public void sendNewAlarm(CRPAlarmInfo alarm) { upsert("newAlarms", alarm, CRPAlarmInfo::getId); }
    public void deleteNewAlarm(int id) { remove("newAlarms", id, CRPAlarmInfo::getId); }
    public void deleteAllNewAlarm() { keep("newAlarms", new ArrayList<>()); }
    public void queryAllNewAlarm(CRPAlarmCallback cb) { answer("newAlarms", cb::onNewAlarmList); }

    // ---- messages and calls ----

    public void sendMessage(CRPMessageInfo message) { keep("message", message); }
    public void queryMessageList(CRPMessageListCallback cb) { answer("messageList", cb::onMessageList); }
    public void sendCall0ffHook() { count("sendCall0ffHook"); }
    public void setCallNumberListener(CRPCallNumberListener l) { listen(CRPCallNumberListener.class, l); }
    public void sendCallContactName(String name) { keep("callContactName", name); }

    // ---- reminders ----

    public void sendSedentaryReminder(boolean enable) { keep("sedentaryReminder", enable); }
    public void querySedentaryReminder(CRPSedentaryReminderCallback cb) { answer("sedentaryReminder", cb::onSedentaryReminder); }
    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo period) { keep("sedentaryReminderPeriod", period); }
    public void querySedentaryReminderPeriod(CRPSedentaryReminderPeriodCallback cb) { answer("sedentaryReminderPeriod", cb::onSedentaryReminderPeriod); }
    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo period) { keep("drinkWaterReminder", period); }
    public void queryDrinkWaterReminderPeriod(CRPDrinkWaterReminderPeriodCallback cb) { answer("drinkWaterReminder", cb::onDrinkWaterReminderPeriod); }
    public void sendHandWashingReminder(CRPHandWashingPeriodInfo period) { keep("handWashingReminder", period); }
    public void queryHandWashingReminderPeriod(CRPHandWashingReminderPeriodCallback cb) { answer("handWashingReminder", cb::onHandWashingReminderPeriod); }
    public void sendPillReminder(CRPPillReminderInfo reminder) { upsert("pillReminders", reminder, CRPPillReminderInfo::getId); }
    public void deletePillReminder(int id) { remove("pillReminders", id, CRPPillReminderInfo::getId); }
    public void clearPillReminder() { keep("pillReminders", new ArrayList<>()); }

    public void queryPillReminder(CRPPillReminderCallback cb) {
        List<CRPPillReminderInfo> reminders = list("pillReminders");
        answer("pillReminderMax", (Integer max) -> cb.onPillReminder(max, reminders));
    }

    // ---- find device and find phone ----

    public void findDevice() { count("findDevice"); }
    public void setFindPhoneListener(CRPFindPhoneListener l) { listen(CRPFindPhoneListener.class, l); }
    public void startFindPhone() { count("startFindPhone"); }
    public void stopFindPhone() { count("stopFindPhone"); }

    // ---- heart rate ----

    public void setHeartRateChangeListener(CRPHeartRateChangeListener l) { listen(CRPHeartRateChangeListener.class, l); }

    public void queryLastDynamicRate(CRPHistoryDynamicRateType type) {
        report(CRPHeartRateChangeListener.class, "dynamicHeartRate." + type, (CRPHeartRateChangeListener l, CRPHeartRateInfo v) -> l.onMeasureComplete(type, v));
    }

    public void enableTimingMeasureHeartRate(int interval) { keep("timingHeartRateInterval", interval); }
    public void disableTimingMeasureHeartRate() { keep("timingHeartRateInterval", 0); }
    public void queryTimingMeasureHeartRate(CRPTimingMeasureHeartRateCallback cb) { answer("timingHeartRateInterval", cb::onTimingMeasureHeartRate); }
    public void queryTodayHeartRate(int type) { report(CRPHeartRateChangeListener.class, "todayHeartRate." + type, CRPHeartRateChangeListener::on24HourMeasureResult); }
    public void queryHistoryTimingHeartRate(CRPHistoryDay day) { report(CRPHeartRateChangeListener.class, "timingHeartRate." + day, CRPHeartRateChangeListener::on24HourMeasureResult); }
    public void queryMovementHeartRate() { report(CRPHeartRateChangeListener.class, "movementHeartRate", CRPHeartRateChangeListener::onMovementMeasureResult); }

    public void startMeasureOnceHeartRate() {
        count("startMeasureOnceHeartRate");
        report(CRPHeartRateChangeListener.class, "heartRate", (CRPHeartRateChangeListener l, Integer v) -> {
            // Both calls carry the same value and come at once within this call, while with the
            // SDK a measurement reports onMeasuring over time before it completes.
            l.onMeasuring(v);
            l.onOnceMeasureComplete(v);
        });
    }

    public void stopMeasureOnceHeartRate() { count("stopMeasureOnceHeartRate"); }
    public void queryHistoryHeartRate() { report(CRPHeartRateChangeListener.class, "historyHeartRate", CRPHeartRateChangeListener::onHistoryHeartRate); }

    // ---- blood pressure ----

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener l) { listen(CRPBloodPressureChangeListener.class, l); }

    public void startMeasureBloodPressure() {
        count("startMeasureBloodPressure");
        report(CRPBloodPressureChangeListener.class, "bloodPressure", (CRPBloodPressureChangeListener l, int[] v) -> l.onBloodPressureChange(v[0], v[1]));
    }

    public void stopMeasureBloodPressure() { count("stopMeasureBloodPressure"); }
    public void enableContinueBloodPressure() { keep("continueBloodPressure", true); }
    public void disableContinueBloodPressure() { keep("continueBloodPressure", false); }
    public void queryContinueBloodPressureState() { report(CRPBloodPressureChangeListener.class, "continueBloodPressure", CRPBloodPressureChangeListener::onContinueState); }
    public void queryLast24HourBloodPressure() { report(CRPBloodPressureChangeListener.class, "last24HourBloodPressure", CRPBloodPressureChangeListener::onContinueBloodPressure); }
    public void queryHistoryBloodPressure() { report(CRPBloodPressureChangeListener.class, "historyBloodPressure", CRPBloodPressureChangeListener::onHistoryBloodPressure); }

    // ---- blood oxygen ----

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener l) { listen(CRPBloodOxygenChangeListener.class, l); }

    public void startMeasureBloodOxygen() {
        count("startMeasureBloodOxygen");
        report(CRPBloodOxygenChangeListener.class, "bloodOxygen", CRPBloodOxygenChangeListener::onBloodOxygen);
    }

    public void stopMeasureBloodOxygen() { count("stopMeasureBloodOxygen"); }
    public void enableTimingMeasureBloodOxygen(int interval) { keep("timingBloodOxygenInterval", interval); }
    public void disableTimingMeasureBloodOxygen() { keep("timingBloodOxygenInterval", 0); }
    public void queryTimingBloodOxygenMeasureState() { report(CRPBloodOxygenChangeListener.class, "timingBloodOxygenInterval", CRPBloodOxygenChangeListener::onTimingMeasure); }
    public void queryTimingBloodOxygen(CRPBloodOxygenTimeType type) { report(CRPBloodOxygenChangeListener.class, "timingBloodOxygen." + type, CRPBloodOxygenChangeListener::onContinueBloodOxygen); }
    public void enableContinueBloodOxygen() { keep("continueBloodOxygen", true); }
    public void disableContinueBloodOxygen() { keep("continueBloodOxygen", false); }
    public void queryContinueBloodOxygenState() { report(CRPBloodOxygenChangeListener.class, "continueBloodOxygen", CRPBloodOxygenChangeListener::onContinueState); }
    public void queryLast24HourBloodOxygen() { report(CRPBloodOxygenChangeListener.class, "last24HourBloodOxygen", CRPBloodOxygenChangeListener::onContinueBloodOxygen); }
    public void queryHistoryBloodOxygen() { report(CRPBloodOxygenChangeListener.class, "historyBloodOxygen", CRPBloodOxygenChangeListener::onHistoryBloodOxygen); }

    // ---- camera, phone and music controls, RSSI, shut down, reset ----

    public void sendGsensorCalibration() { count("sendGsensorCalibration"); }
    public void setCameraOperationListener(CRPCameraOperationListener l) { listen(CRPCameraOperationListener.class, l); }
    public void enterCameraView() { count("enterCameraView"); }
    public void exitCameraView() { count("exitCameraView"); }
    public void setPhoneOperationListener(CRPPhoneOperationListener l) { listen(CRPPhoneOperationListener.class, l); }
    public void setMusicPlayerState(byte state) { keep("musicPlayerState", u(state)); }
    public void sendSongTitle(String title) { keep("songTitle", title); }
    public void sendLyrics(String lyrics) { keep("lyrics", lyrics); }
    public void closeMusicControl() { count("closeMusicControl"); }
    public void sendMaxVolume(int volume) { keep("maxVolume", volume); }
    public void sendCurrentVolume(int volume) { keep("currentVolume", volume); }
    public void setDeviceRssiListener(CRPDeviceRssiListener l) { listen(CRPDeviceRssiListener.class, l); }
    /**
     * This reports the rssi given to putInRange, which stays fixed, while the SDK reads the
     * current signal strength of the link.
     */
    public void readDeviceRssi() { report(CRPDeviceRssiListener.class, "rssi", CRPDeviceRssiListener::onDeviceRssi); }
    public void shutDown() { count("shutDown"); }
    public void reset() { count("reset"); }

    // ---- ECG ----

    public void setECGChangeListener(CRPBleECGChangeListener l, CRPEcgMeasureType type) {
        listen(CRPBleECGChangeListener.class, l);
        keep("ecgMeasureType", type);
    }

    /** Reports the watch's ecg reading, then completion and its transfer (now); onFail without one. */
    public void startECGMeasure() {
        count("startECGMeasure");
        int[] ecg = value("ecg");
        report(CRPBleECGChangeListener.class, l -> {
            if (ecg == null) {
                l.onFail();
                return;
            }
            // The whole reading comes in one onECGChange call, synchronously, while the SDK
            // streams ECG samples as the measurement runs.
            l.onECGChange(ecg);
            l.onMeasureComplete();
            l.onTransCpmplete(new Date());
        });
    }

    public void stopECGMeasure() {
        count("stopECGMeasure");
        report(CRPBleECGChangeListener.class, CRPBleECGChangeListener::onCancel);
    }

    public boolean isNewECGMeasurementVersion() { return Boolean.TRUE.equals(watch.get("newEcgMeasurementVersion")); }
    public void queryLastMeasureECGData() { report(CRPBleECGChangeListener.class, "ecg", CRPBleECGChangeListener::onECGChange); }
    public void sendECGHeartRate(int heartRate) { keep("ecgHeartRate", heartRate); }

    // ---- physiological period ----

    public void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo period) { keep("physiologcalPeriod", period); }
    public void queryPhysiologcalPeriod(CRPPhysiologcalPeriodCallback cb) { answer("physiologcalPeriod", cb::onPhysiologcalPeriod); }

    // ---- movement and training ----

    public void setMaxHeartRate(byte value, boolean enable) {
        keep("maxHeartRate", u(value));
        keep("maxHeartRateEnable", enable);
    }

    public void queryMaxHeartRate(CRPMaxHeartRateCallback cb) {
        Boolean enable = value("maxHeartRateEnable");
        answer("maxHeartRate", (Integer v) -> {
            if (enable != null) {
                cb.onMaxHeartRate(v, enable);
            }
        });
    }

    public void setMovementStateListener(CRPMovementStateListener l) { listen(CRPMovementStateListener.class, l); }

    public void startMovement(byte type) {
        keep("movementType", u(type));
        report(CRPMovementStateListener.class, "movementValue", CRPMovementStateListener::onMeasuring);
    }

    public void setMovementState(byte state) {
        keep("movementState", u(state));
        report(CRPMovementStateListener.class, "movementState", CRPMovementStateListener::onMeasureState);
    }

    public void setTrainingListener(CRPTrainingChangeListener l) { listen(CRPTrainingChangeListener.class, l); }
    public void queryHistoryTraining() { report(CRPTrainingChangeListener.class, "historyTraining", CRPTrainingChangeListener::onHistoryTrainingChange); }
    public void queryTraining(int id) { report(CRPTrainingChangeListener.class, "training." + id, CRPTrainingChangeListener::onTrainingChange); }

    // ---- temperature ----

    public void setTempChangeListener(CRPTempChangeListener l) { listen(CRPTempChangeListener.class, l); }

    public void startMeasureTemp() {
        count("startMeasureTemp");
        report(CRPTempChangeListener.class, l -> l.onMeasureState(true));
        // The state and the temperature both arrive inside this call, with no measuring time in
        // between, while the SDK waits for the watch to take the reading.
        report(CRPTempChangeListener.class, "temp", CRPTempChangeListener::onMeasureTemp);
    }

    public void stopMeasureTemp() {
        count("stopMeasureTemp");
        report(CRPTempChangeListener.class, l -> l.onMeasureState(false));
    }

    public void enableTimingMeasureTemp() { keep("timingTempEnabled", true); }
    public void disableTimingMeasureTemp() { keep("timingTempEnabled", false); }
    public void queryTimingMeasureTempState(CRPTimingMeasureTempStateCallback cb) { answer("timingTempEnabled", cb::onTimingMeasureTempState); }
    public void queryTimingMeasureTemp(CRPTempTimeType type) { report(CRPTempChangeListener.class, "timingTemp." + type, CRPTempChangeListener::onContinueTemp); }
    public void enableContinueTemp() { keep("continueTemp", true); }
    public void disableContinueTemp() { keep("continueTemp", false); }
    public void queryContinueTempState() { report(CRPTempChangeListener.class, "continueTemp", CRPTempChangeListener::onContinueState); }
    public void queryLast24HourTemp() { report(CRPTempChangeListener.class, "last24HourTemp", CRPTempChangeListener::onContinueTemp); }

    // ---- classic Bluetooth address, contacts and avatars, SOS ----

    public void queryBtAddress(CRPBtAddressCallback cb) { answer("btAddress", cb::onBtAddress); }
    public void checkSupportQuickContact(CRPSupportQuickContactCallback cb) { answer("contactConfig", cb::onSupportQuickContact); }
    public void setContactListener(CRPContactListener l) { listen(CRPContactListener.class, l); }
    public void queryContactNumberSymbol(CRPContactNumberSymbolCallback cb) { answer("contactNumberSymbol", cb::onContactNumberSymbol); }
    /** A watch that has never been sent a contact holds none and answers 0. */
    public void queryContactCount(CRPContactCountCallback cb) {
        if (live()) {
            cb.onContactCount(list("contacts").size());
        }
    }

    /** Saves or replaces the contact by id; a new one fails once contactConfig's count is reached. */
    public void sendContact(CRPContactInfo contact) {
        if (!live()) {
            return;
        }
        List<CRPContactInfo> contacts = list("contacts");
        contacts.removeIf(c -> c.getId() == contact.getId());
        CRPContactConfigInfo config = value("contactConfig");
        if (config == null || contacts.size() < config.getCount()) {
            contacts.add(contact);
            keep("contacts", contacts);
            report(CRPContactListener.class, l -> l.onSavedSuccess(contacts.size()));
        } else {
            report(CRPContactListener.class, l -> l.onSavedFail(contacts.size()));
        }
    }

    public void deleteContact(int id) { remove("contacts", id, CRPContactInfo::getId); }
    public void clearContact() { keep("contacts", new ArrayList<>()); }

    public void sendContactAvatar(int id, Bitmap bitmap, int timeout, CRPFileTransListener l) {
        sendFile("contactAvatar", bitmap == null ? -1 : bitmap.getByteCount(), l, () -> keep("contactAvatar." + id, bitmap));
    }

    public void deleteContactAvatar(int id) { keep("contactAvatar." + id, null); }
    public void setSosChangeListener(CRPSosChangeListener l) { listen(CRPSosChangeListener.class, l); }

    // ---- HRV and stress ----

    public void setNewHrvListener(CRPNewHrvChangeListener l) { listen(CRPNewHrvChangeListener.class, l); }
    public void querySupportNewHrv() { report(CRPNewHrvChangeListener.class, "supportNewHrv", CRPNewHrvChangeListener::onSupportHrv); }

    public void startMeasureNewHrv() {
        count("startMeasureNewHrv");
        report(CRPNewHrvChangeListener.class, "hrv", CRPNewHrvChangeListener::onHrv);
    }

    public void stopMeasureNewHrv() { count("stopMeasureNewHrv"); }
    public void queryHistoryNewHrv() { report(CRPNewHrvChangeListener.class, "historyHrv", CRPNewHrvChangeListener::onHistoryHrv); }
    public void setStressListener(CRPStressListener l) { listen(CRPStressListener.class, l); }
    public void querySupportStress() { report(CRPStressListener.class, "supportStress", CRPStressListener::onSupportStress); }

    public void startMeasureStress() {
        count("startMeasureStress");
        report(CRPStressListener.class, "stress", CRPStressListener::onStressChange);
    }

    public void stopMeasureStress() { count("stopMeasureStress"); }
    public void queryHistoryStress() { report(CRPStressListener.class, "historyStress", CRPStressListener::onHistoryStressChange); }
    public void enableTimingStress() { keep("timingStressEnabled", true); }
    public void disableTimingStress() { keep("timingStressEnabled", false); }
    public void queryTimingStressState() { report(CRPStressListener.class, "timingStressEnabled", CRPStressListener::onTimingStressStateChange); }
    public void queryTimingStress(CRPStressDate date) { report(CRPStressListener.class, "timingStress." + date, CRPStressListener::onTimingStressChange); }

    // ---- electronic cards ----

    public void queryElectronicCardCount(CRPElectronicCardCountCallback cb) {
        List<Integer> ids = ids("electronicCards", CRPElectronicCardInfo::getId);
        answer("electronicCardMax", (Integer max) -> cb.onElectronicCardCount(new CRPElectronicCardCountInfo(max, ids)));
    }

    public void sendElectronicCard(CRPElectronicCardInfo card) { upsert("electronicCards", card, CRPElectronicCardInfo::getId); }
    public void deleteElectronicCard(int id) { remove("electronicCards", id, CRPElectronicCardInfo::getId); }

    public void queryElectronicCard(int id, CRPElectronicCardCallback cb) {
        CRPElectronicCardInfo card = find("electronicCards", id, CRPElectronicCardInfo::getId);
        if (live() && card != null) {
            cb.onElectronicCard(card);
        }
    }

    public void sendElectronicCardList(List<Integer> ids) { keep("electronicCardList", ids); }

    // ---- calendar events ----

    public void setCalendarEventListener(CRPCalendarEventListener l) { listen(CRPCalendarEventListener.class, l); }

    public void querySupportCalendarEvent() {
        Integer max = value("calendarEventMax");
        List<CRPSavedCalendarEventInfo> saved = new ArrayList<>();
        for (CRPCalendarEventInfo event : this.<CRPCalendarEventInfo>list("calendarEvents")) {
            saved.add(new CRPSavedCalendarEventInfo(event.getId(), event.getTime()));
        }
        if (max != null) {
            report(CRPCalendarEventListener.class, l -> l.onSupportEvent(max, saved));
        }
    }

    public void sendCalendarEvent(CRPCalendarEventInfo event) { upsert("calendarEvents", event, CRPCalendarEventInfo::getId); }
    public void deleteCalendarEvent(int id) { remove("calendarEvents", id, CRPCalendarEventInfo::getId); }
    public void clearCalendarEvent() { keep("calendarEvents", new ArrayList<>()); }

    public void queryCalendarEvent(int id) {
        CRPCalendarEventInfo event = find("calendarEvents", id, CRPCalendarEventInfo::getId);
        if (event != null) {
            report(CRPCalendarEventListener.class, l -> l.onEvent(event));
        }
    }

    public void sendCalendarEventReminderTime(boolean enable, int minutes) {
        keep("calendarEventReminder", enable);
        keep("calendarEventReminderMinutes", minutes);
    }

    public void queryCalendarEventReminderTime() {
        Integer minutes = value("calendarEventReminderMinutes");
        if (minutes != null) {
            report(CRPCalendarEventListener.class, "calendarEventReminder", (CRPCalendarEventListener l, Boolean enable) -> l.onEventReminderTime(enable, minutes));
        }
    }

    // ---- GPS and EPO file ----

    public void setGpsChangeListener(CRPGpsChangeListener l) { listen(CRPGpsChangeListener.class, l); }
    public void queryHistoryGps() { report(CRPGpsChangeListener.class, "historyGps", CRPGpsChangeListener::onHistoryGpsPathChange); }
    public void queryGpsDetail(int time) { report(CRPGpsChangeListener.class, "gpsPath." + time, CRPGpsChangeListener::onGpsPathChange); }

    public void sendEpoFile(File file, CRPEpoType type, CRPFileTransListener l) {
        sendFile("epo", size(file), l, () -> keep("epoFile." + type, file.getPath()));
    }

    // ---- custom keys ----

    public void setCustomKeyListener(CRPCustomKeyChangeListener l) { listen(CRPCustomKeyChangeListener.class, l); }
    public void querySupportCustomTrainingList() { report(CRPCustomKeyChangeListener.class, "customKeyTrainingList", CRPCustomKeyChangeListener::onSupportTrainingList); }
    public void querySupportCustomGameList() { report(CRPCustomKeyChangeListener.class, "customKeyGameList", CRPCustomKeyChangeListener::onSupportGameList); }

    /** Reports the feature list with the key the project last sent (null if none). */
    public void querySupportCustomFeatureList() {
        CRPCustomKeyInfo key = value("customKey");
        report(CRPCustomKeyChangeListener.class, "customKeyFeatureList", (CRPCustomKeyChangeListener l, List<CRPCustomKeyType> v) -> l.onSupportFeatureList(key, v));
    }

    public void sendCustomKey(CRPCustomKeyInfo key) {
        keep("customKey", key);
        // The send result is always true here; the SDK reports whether the watch accepted the key.
        report(CRPCustomKeyChangeListener.class, l -> l.onSendResult(true));
    }

    // ---- world clock ----

    public void setWorldClockListener(CRPWorldClockListener l) { listen(CRPWorldClockListener.class, l); }

    public void querySupportWorldClock() {
        List<Integer> ids = ids("worldClocks", CRPWorldClockInfo::getId);
        report(CRPWorldClockListener.class, "worldClockMax", (CRPWorldClockListener l, Integer max) -> l.onSupportWorldClock(new CRPSupportWorldClockInfo(max, ids)));
    }

    public void queryWorldClock(byte id) {
        CRPWorldClockInfo clock = find("worldClocks", u(id), CRPWorldClockInfo::getId);
        if (clock != null) {
            report(CRPWorldClockListener.class, l -> l.onWorldClock(clock));
        }
    }

    public void sendWorldClock(CRPWorldClockInfo clock) { upsert("worldClocks", clock, CRPWorldClockInfo::getId); }
    public void deleteWorldClock(byte id) { remove("worldClocks", u(id), CRPWorldClockInfo::getId); }

    /** Keeps only the clocks with these ids, in this order. */
    public void resetWorldClockList(byte[] ids) {
        List<CRPWorldClockInfo> clocks = new ArrayList<>();
        for (byte id : ids) {
            CRPWorldClockInfo clock = find("worldClocks", u(id), CRPWorldClockInfo::getId);
            if (clock != null) {
                clocks.add(clock);
            }
        }
        keep("worldClocks", clocks);
    }

    // ---- the stand-in's machinery ----

    private boolean live() {
        return !closed && watch.get("connection") == this;
    }

    private void listen(Class<?> kind, Object listener) {
        listeners.put(kind, listener);
    }

    private void keep(String key, Object value) {
        if (live()) {
            watch.set(key, value);
        }
    }

    private void count(String command) {
        if (live()) {
            Object n = watch.get(command);
            watch.set(command, n instanceof Integer ? (Integer) n + 1 : 1);
        }
    }

    /** A copy of the watch's value, so that the project's in-place edits stay off the watch. */
    @SuppressWarnings("unchecked")
    private <V> V value(String key) {
        return (V) copy(watch.get(key));
    }

    private <V> void answer(String key, Consumer<V> callback) {
        V v = value(key);
        // Answers and reports run synchronously, before the query method returns, while the SDK
        // calls back only after the watch replies over Bluetooth, so callers that expect the
        // callback to have run by their next line work only here.
        if (live() && v != null) {
            callback.accept(v);
        }
    }

    private <L, V> void report(Class<L> kind, String key, BiConsumer<L, V> event) {
        L listener = getListener(kind);
        V v = value(key);
        if (live() && listener != null && v != null) {
            event.accept(listener, v);
        }
    }

    private <L> void report(Class<L> kind, Consumer<L> event) {
        L listener = getListener(kind);
        if (live() && listener != null) {
            event.accept(listener);
        }
    }

    private <T> List<T> list(String key) {
        List<T> list = value(key);
        return list == null ? new ArrayList<>() : list;
    }

    private <T> T find(String key, int id, ToIntFunction<T> idOf) {
        for (T item : this.<T>list(key)) {
            if (idOf.applyAsInt(item) == id) {
                return item;
            }
        }
        return null;
    }

    private <T> List<Integer> ids(String key, ToIntFunction<T> idOf) {
        List<Integer> ids = new ArrayList<>();
        for (T item : this.<T>list(key)) {
            ids.add(idOf.applyAsInt(item));
        }
        return ids;
    }

    private <T> void upsert(String key, T item, ToIntFunction<T> idOf) {
        List<T> list = list(key);
        list.removeIf(o -> idOf.applyAsInt(o) == idOf.applyAsInt(item));
        list.add(item);
        keep(key, list);
    }

    private <T> void remove(String key, int id, ToIntFunction<T> idOf) {
        if (watch.get(key) != null) {
            List<T> list = list(key);
            list.removeIf(o -> idOf.applyAsInt(o) == id);
            keep(key, list);
        }
    }

    private static int u(byte b) {
        return b & 0xFF;
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** Lists are copied item by item; SDK beans field by field (those without a no-arg constructor are never edited, so kept). */
    private static Object copy(Object value) {
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        if (value == null || value.getClass().isEnum() || !value.getClass().getName().startsWith("com.crrepa.")) {
            return value;
        }
        try {
            Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            Object copy = constructor.newInstance();
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(value));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            return value;
        }
    }

    /** The file's size in bytes, read from it; -1 when it cannot be read. */
    private static long size(File file) {
        try {
            return Files.readAllBytes(file.toPath()).length;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    private void sendFile(String kind, long size, CRPFileTransListener l, Runnable installed) {
        transfer(kind, size, l::onTransProgressStarting, l::onTransProgressChanged, () -> {
            l.onTransCompleted();
            installed.run();
        }, () -> l.onError(ERROR_UNREADABLE));
    }

    /** Posts a transfer of size bytes (-1: unreadable, which reports only the error). */
    private Transfer transfer(String kind, long size, Runnable start, IntConsumer progress, Runnable done, Runnable error) {
        Transfer transfer = new Transfer();
        if (size < 0) {
            transfer.steps.add(error);
        } else {
            transfer.steps.add(start);
            // Progress always comes in quarters of the size: a 10-byte file gives chunk 3 and
            // reports 30, 60, 90, 100, and a 0-byte file reports 100 once; the SDK reports as
            // bytes actually go out.
            long chunk = Math.max(1, (size + 3) / 4);
            for (long sent = Math.min(size, chunk); ; sent = Math.min(size, sent + chunk)) {
                int percent = size == 0 ? 100 : (int) (sent * 100 / size);
                transfer.steps.add(() -> progress.accept(percent));
                if (sent >= size) {
                    break;
                }
            }
            transfer.steps.add(done);
        }
        if (live()) {
            transfers.put(kind, transfer);
            post(transfer);
        }
        return transfer;
    }

    private void abort(String kind) {
        Transfer transfer = transfers.remove(kind);
        if (transfer != null && !transfer.aborted && transfer.next < transfer.steps.size()) {
            transfer.aborted = true;
            if (transfer.onAbort != null) {
                post(transfer.onAbort);
            }
        }
    }

    /** The steps of one transfer, one per main-looper message. */
    private final class Transfer implements Runnable {
        final List<Runnable> steps = new ArrayList<>();
        Runnable onAbort;
        int next;
        boolean aborted;

        @Override
        public void run() {
            if (!aborted && !closed && next < steps.size()) {
                steps.get(next++).run();
                post(this);
            }
        }
    }
}
