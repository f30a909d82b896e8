/*
 * Turns uni-app JavaScript calls into calls on one shared BleConnectHelper. Most exposed methods
 * pack their arguments into an array and pass it, together with a string key, to onMethodCall,
 * then hand back whatever that call returns. A few methods call helper methods directly instead,
 * and the scan path goes through CUFScanListener and a new CRPBleClient rather than the helper.
 * State is shared through two static fields: the helper singleton and the connection-state
 * callback. That callback is stored by setConnectionStateListener and later given to the helper by
 * connect, so the listener has to be registered before connecting.
 */
package com.dravelio.ble;

import com.crrepa.ble.CRPBleClient;
import com.dravelio.ble.handler.BleConnectHelper;
import com.dravelio.ble.listener.CUFScanListener;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;

public class BlueToothModule extends UniModule {

    /**
     * Resolved once, when the class is initialized, and never reassigned afterwards.
     * setConnectionStateListener is the only method that checks it for null before use; all other
     * methods dereference it directly.
     */
    public static BleConnectHelper bleConnectHelper = BleConnectHelper.getInstance();

    /**
     * Holds the callback from the most recent setConnectionStateListener call and is null until
     * that call happens. Only connect reads it, and it passes the value to the helper through
     * setJsCallback. Because the field is static, a callback stored by one module instance is the
     * one a later connect on another instance will pass.
     */
    public static UniJSCallback jsCallback;

    /**
     * Stores the callback first, before the null check, so a later connect still picks it up even
     * if the helper is null and nothing is forwarded. The callback is also registered right away
     * through onMethodCall under this method's own name.
     */
    @UniJSMethod(uiThread = false)
    public void setConnectionStateListener(UniJSCallback callback) {
        jsCallback = callback;
        if (null != bleConnectHelper) {
            // The callback travels as index 0 of a one-element UniJSCallback array. The helper
            // sees only this array and the key string, so the position is the contract.
            bleConnectHelper.onMethodCall("setConnectionStateListener", new UniJSCallback[]{callback});
        }

    }

    /**
     * Each call refreshes two things on the shared helper before forwarding: the context from this
     * instance, and the stored jsCallback. That way the connection uses the current page's context
     * and the latest listener. If setConnectionStateListener was never called, jsCallback is still
     * null and null is what gets set. The MAC address travels as index 0 of a String array.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object connect(String macAddress) {
        // Set on every connect rather than once, because the helper is a static singleton that
        // outlives any single module instance and its context.
        bleConnectHelper.setContext(mUniSDKInstance.getContext());
        // Has to run before the forward on the next line so the helper already holds the listener
        // when the connect attempt starts.
        bleConnectHelper.setJsCallback(jsCallback);
        return bleConnectHelper.onMethodCall("connect", new String[]{macAddress});
    }

    /**
     * Takes the onMethodCall route under the key "disconnect" with no argument array. This is
     * separate from btDisconnect, which calls a dedicated helper method instead.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object disconnect() {
        return this.bleConnectHelper.onMethodCall("disconnect");
    }

    /**
     * Calls the helper directly rather than going through onMethodCall. The int it returns reaches
     * the JS caller synchronously, and no callback is involved.
     */
    @UniJSMethod(uiThread = false)
    public int isBtConnect(String macAddress) {
        return bleConnectHelper.isBtConnect(macAddress);
    }

    /**
     * Passes the instance context followed by the four callbacks, exactly in parameter order. All
     * four share the UniJSCallback type, so a caller that swaps two of them still runs, but events
     * then reach the wrong JS handler.
     */
    @UniJSMethod(uiThread = true)
    public void btConnect(String address, UniJSCallback disconnectCallback,UniJSCallback bondStateCallback,UniJSCallback unbondCallback,UniJSCallback connectionStateCallback) {
        bleConnectHelper.btConnect(this.mUniSDKInstance.getContext(),address,disconnectCallback,bondStateCallback,unbondCallback,connectionStateCallback);
    }

    /**
     * Does not use the shared helper. Every call builds a new CUFScanListener and a new
     * CRPBleClient from this instance's context, so two scans share no listener state here.
     * scanPeriod is a boxed Integer, so null is a possible value, and it is passed on unchanged
     * together with both callbacks.
     */
    @UniJSMethod(uiThread = true)
    public void startScan(Integer scanPeriod, UniJSCallback deviceCallback, UniJSCallback scanCompleteCallback) {
        new CUFScanListener().startScan(CRPBleClient.create(mUniSDKInstance.getContext()), mUniSDKInstance.getContext(), scanPeriod, deviceCallback, scanCompleteCallback);
    }

    /**
     * Direct helper call with no arguments and no return value. The JS side gets no result from
     * this call itself.
     */
    @UniJSMethod(uiThread = true)
    public void btDisconnect() {
        bleConnectHelper.btDisconnect();
    }

    /**
     * Like btDisconnect, this calls the helper method directly and returns nothing to JS.
     */
    @UniJSMethod(uiThread = true)
    public void unBondDevice() {
        bleConnectHelper.unBondDevice();
    }


    /**
     * Runs on the UI thread and forwards straight to the helper's removeBond. It does not go
     * through onMethodCall, so no key string is involved.
     */
    @UniJSMethod(uiThread = true)
    public void removeBond() {
        this.bleConnectHelper.removeBond();
    }

    @UniJSMethod(uiThread = true)
    public void createBond(ArrayList<Integer> arrayList , UniJSCallback uniJSCallback) {
        // Intentionally left empty.
    }

    /**
     * Direct helper call. Unlike disconnect, this goes to a dedicated helper method rather than
     * the onMethodCall dispatch.
     */
    @UniJSMethod(uiThread = true)
    public void closeGatt() {
        this.bleConnectHelper.closeGatt();
    }

    /**
     * No-argument command. The helper receives only the key "syncTime", and renaming this JS
     * method leaves that key unchanged.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object syncTime() {
        return this.bleConnectHelper.onMethodCall("syncTime");
    }

    /**
     * Query of the one-callback form: the callback is wrapped as index 0 of a UniJSCallback array
     * under the key "queryFirmwareVersion".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryFirmwareVersion(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryFirmwareVersion", new UniJSCallback[]{firstCallback});
    }

    /**
     * Mixes a String with callbacks, so an Object array is needed. The helper sees model at index
     * 0, firstCallback at 1 and secondCallback at 2.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object checkFirmwareVersion(String model, UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("checkFirmwareVersion", new Object[]{model, firstCallback, secondCallback});
    }

    /**
     * Same one-callback pattern as queryFirmwareVersion, with the callback at index 0 under its
     * own key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDeviceDfuStatus(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDeviceDfuStatus", new UniJSCallback[]{firstCallback});
    }

    /**
     * The single callback goes at index 0. The key differs from queryDeviceDfuStatus only in its
     * string, so the two must stay distinct.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryHsDfuAddress(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryHsDfuAddress", new UniJSCallback[]{firstCallback});
    }

    /**
     * Forwards the key alone, with no arguments. Any result comes from onMethodCall's return
     * value.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableHsDfu() {
        return this.bleConnectHelper.onMethodCall("enableHsDfu");
    }

    /**
     * Runs with uiThread = false, as the other transfer-style calls do. otaInfo is index 0 and the
     * progress callback index 1 of an Object array.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object startOTA(String otaInfo, UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("startOTA", new Object[]{otaInfo, firstCallback});
    }

    /**
     * otaInfo is passed on as index 0 of a String array, the same string shape startOTA takes,
     * under the key "abortOTA".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object abortOTA(String otaInfo) {
        return this.bleConnectHelper.onMethodCall("abortOTA", new String[]{otaInfo});
    }

    /**
     * Two callbacks in parameter order: firstCallback at index 0, secondCallback at index 1. This
     * listener registration runs with uiThread = false.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object setDeviceBatteryListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setDeviceBatteryListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * No-argument command. Any reply reaches JS only through callbacks the helper already holds,
     * or through the returned Object.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDeviceBattery() {
        return this.bleConnectHelper.onMethodCall("queryDeviceBattery");
    }

    /**
     * Key-only forward with no argument array, the same shape as queryDeviceBattery.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object subscribeDeviceBattery() {
        return this.bleConnectHelper.onMethodCall("subscribeDeviceBattery");
    }

    /**
     * userData is forwarded unparsed as a single String. Whatever format the helper expects is not
     * checked here.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendUserInfo(String userData) {
        return this.bleConnectHelper.onMethodCall("sendUserInfo", new String[]{userData});
    }

    /**
     * The step length stays a String, even though it is numeric in meaning. No conversion happens
     * in this layer.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendStepLength(String stepLength) {
        return this.bleConnectHelper.onMethodCall("sendStepLength", new String[]{stepLength});
    }

    /**
     * Listener setter with two callbacks at indices 0 and 1, run with uiThread = false like the
     * other early listener setters.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object setWeatherChangeListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setWeatherChangeListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * todayData goes as index 0 of a String array. This layer does no validation or conversion.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendTodayWeather(String todayData) {
        return this.bleConnectHelper.onMethodCall("sendTodayWeather", new String[]{todayData});
    }

    /**
     * Same single-String shape as sendTodayWeather, but under its own key "sendFutureWeather".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendFutureWeather(String futureData) {
        return this.bleConnectHelper.onMethodCall("sendFutureWeather", new String[]{futureData});
    }

    /**
     * Two callbacks in order, first at index 0 and second at index 1, with uiThread = false.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object setStepsListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setStepsListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * Key-only command. Results are expected through the listeners registered by setStepsListener,
     * since no callback is passed here.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object syncStep() {
        return this.bleConnectHelper.onMethodCall("syncStep");
    }

    /**
     * The timestamp is passed as a String without parsing. For example, the value "1700000000"
     * reaches the helper as index 0, still a String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryHistorySteps(String timestamp) {
        return this.bleConnectHelper.onMethodCall("queryHistorySteps", new String[]{timestamp});
    }

    /**
     * A single callback at index 0. This registration runs on the UI thread, unlike
     * setStepsListener.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setStepsCategoryListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setStepsCategoryListener", new UniJSCallback[]{firstCallback});
    }

    /**
     * The timestamp goes through unparsed as index 0 of a String array, under the key
     * "queryStepsCategory".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryStepsCategory(String timestamp) {
        return this.bleConnectHelper.onMethodCall("queryStepsCategory", new String[]{timestamp});
    }

    /**
     * The two callbacks keep their parameter order, first at index 0 and second at index 1.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setSleepChangeListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setSleepChangeListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * Key-only command with no argument array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object syncSleep() {
        return this.bleConnectHelper.onMethodCall("syncSleep");
    }

    /**
     * Key-only command. It is a separate key from syncSleep, so the two requests stay distinct for
     * the helper.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object syncRemSleep() {
        return this.bleConnectHelper.onMethodCall("syncRemSleep");
    }

    /**
     * The date string is forwarded unchanged as index 0. This layer fixes no date format.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryHistorySleep(String dateString) {
        return this.bleConnectHelper.onMethodCall("queryHistorySleep", new String[]{dateString});
    }

    /**
     * Same date-string shape as queryHistorySleep, under the key "queryHistoryRemSleep".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryRemSleep(String dateString) {
        return this.bleConnectHelper.onMethodCall("queryHistoryRemSleep", new String[]{dateString});
    }

    /**
     * timeFormat travels as a String. Any mapping to device values happens beyond this module.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendTimeSystem(String timeFormat) {
        return this.bleConnectHelper.onMethodCall("sendTimeSystem", new String[]{timeFormat});
    }

    /**
     * One callback at index 0, under the key "queryTimeSystem".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTimeSystem(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryTimeSystem", new UniJSCallback[]{firstCallback});
    }

    /**
     * views is one String even when it describes several items. Splitting it is not done here.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendQuickView(String views) {
        return this.bleConnectHelper.onMethodCall("sendQuickView", new String[]{views});
    }

    /**
     * One-callback query, under the key "queryQuickView".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryQuickView(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryQuickView", new UniJSCallback[]{firstCallback});
    }

    /**
     * time is forwarded as index 0 of a String array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendQuickViewTime(String time) {
        return this.bleConnectHelper.onMethodCall("sendQuickViewTime", new String[]{time});
    }

    /**
     * One callback at index 0, under its own key "queryQuickViewTime".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryQuickViewTime(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryQuickViewTime", new UniJSCallback[]{firstCallback});
    }

    /**
     * stepValue is a String, so, for example, "8000" reaches the helper as text, not as an int.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendGoalSteps(String stepValue) {
        return this.bleConnectHelper.onMethodCall("sendGoalSteps", new String[]{stepValue});
    }

    /**
     * The key here is "queryGoalStep", in the singular. It differs from sendGoalSteps, and each
     * string is passed exactly as written.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryGoalStep(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryGoalStep", new UniJSCallback[]{firstCallback});
    }

    /**
     * goals is forwarded as one String, under the key "sendDailyGoals".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDailyGoals(String goals) {
        return this.bleConnectHelper.onMethodCall("sendDailyGoals", new String[]{goals});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDailyGoals(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDailyGoals", new UniJSCallback[]{firstCallback});
    }

    /**
     * A single String argument at index 0, under the key "sendTrainingDayGoals".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendTrainingDayGoals(String goals) {
        return this.bleConnectHelper.onMethodCall("sendTrainingDayGoals", new String[]{goals});
    }

    /**
     * Two callbacks at indices 0 and 1, under the key "queryTrainingDayGoals".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTrainingDayGoals(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryTrainingDayGoals", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * days is passed as one String, under the key "sendTrainingDays".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendTrainingDays(String days) {
        return this.bleConnectHelper.onMethodCall("sendTrainingDays", new String[]{days});
    }

    /**
     * The key "queryTrainingDay" is singular, while the setter is "sendTrainingDays". Both strings
     * are passed exactly as written. The two callbacks keep their order.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTrainingDay(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryTrainingDay", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceList(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryWatchFaceList", new UniJSCallback[]{firstCallback});
    }

    /**
     * The index stays a String. For example, "2" is forwarded as index 0 without numeric
     * conversion.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDisplayWatchFace(String watchFaceIndex) {
        return this.bleConnectHelper.onMethodCall("sendDisplayWatchFace", new String[]{watchFaceIndex});
    }

    /**
     * One-callback query, under the key "queryDisplayWatchFace".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDisplayWatchFace(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDisplayWatchFace", new UniJSCallback[]{firstCallback});
    }

    /**
     * uiThread = false. url is at index 0 of an Object array, and the four callbacks are at
     * indices 1 through 4 in parameter order.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object sendWatchFaceBackground(String url, UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback, UniJSCallback fourthCallback) {
        return this.bleConnectHelper.onMethodCall("sendWatchFaceBackground", new Object[]{url, firstCallback, secondCallback, thirdCallback,fourthCallback});
    }

    /**
     * The helper is handed only the key "abortWatchFaceBackground", with no argument array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object abortWatchFaceBackground(String url) {
        return this.bleConnectHelper.onMethodCall("abortWatchFaceBackground");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceLayout(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryWatchFaceLayout", new UniJSCallback[]{firstCallback});
    }

    /**
     * uiThread = false. The JSON text travels as a single String, unparsed here.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object sendWatchFaceLayout(String jsonString) {
        return this.bleConnectHelper.onMethodCall("sendWatchFaceLayout",new String[]{jsonString});
    }

    /**
     * Three callbacks at indices 0, 1 and 2, all UniJSCallback, so the parameter order decides
     * which event reaches which handler.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object querySupportWatchFace(UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback) {
        return this.bleConnectHelper.onMethodCall("querySupportWatchFace",
                new UniJSCallback[]{firstCallback, secondCallback, thirdCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceStore(String storeInfo, UniJSCallback firstCallback, UniJSCallback secondCallback) {
        // The store info string is at position 0, followed by the two callbacks. Mixing a String with
        // callbacks is what requires an Object array here.
        return this.bleConnectHelper.onMethodCall("queryWatchFaceStore", new Object[]{storeInfo, firstCallback, secondCallback});
    }

    /**
     * Same layout as queryWatchFaceStore: storeInfo at index 0, then two callbacks at 1 and 2, but
     * under a different key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object querySifliWatchFaceStore(String storeInfo, UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("querySifliWatchFaceStore", new Object[]{storeInfo, firstCallback, secondCallback});
    }

    /**
     * watchFaceId is at index 0 and the three callbacks at indices 1 to 3 of an Object array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceOfID(String watchFaceId, UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback) {
        return this.bleConnectHelper.onMethodCall("queryWatchFaceOfID", new Object[]{watchFaceId, firstCallback, secondCallback, thirdCallback});
    }

    /**
     * uiThread = false, like the other transfers. The watch face string is at index 0 and the
     * callback at index 1.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object sendWatchFace(String watchFace, UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("sendWatchFace", new Object[]{watchFace, firstCallback});
    }

    /**
     * Forwards the key "abortWatchFace" alone, with no argument array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object abortWatchFace(String watchFaceUrl) {
        return this.bleConnectHelper.onMethodCall("abortWatchFace");
    }

    /**
     * The index string is at position 0, followed by two callbacks at 1 and 2, so an Object array
     * is needed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object deleteWatchFace(String watchFaceIndex, UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("deleteWatchFace", new Object[]{watchFaceIndex, firstCallback, secondCallback});
    }

    /**
     * One callback at index 0, under the key "queryAvailableStorage".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryAvailableStorage(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryAvailableStorage", new UniJSCallback[]{firstCallback});
    }

    /**
     * One-callback query, under its own key "queryJieliWatchFaceInfo".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryJieliWatchFaceInfo(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryJieliWatchFaceInfo", new UniJSCallback[]{firstCallback});
    }

    /**
     * The ID is forwarded as a String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendWatchFaceId(String watchFaceId) {
        return this.bleConnectHelper.onMethodCall("sendWatchFaceId", new String[]{watchFaceId});
    }

    /**
     * params at index 0, then two callbacks, all in one Object array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceStoreTagList(String params, UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryWatchFaceStoreTagList", new Object[]{params, firstCallback, secondCallback});
    }

    /**
     * Same three-element layout as queryWatchFaceStoreTagList, with a different key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceStoreList(String params, UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryWatchFaceStoreList", new Object[]{params, firstCallback, secondCallback});
    }

    /**
     * params at index 0 and three callbacks at indices 1 to 3.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWatchFaceDetail(String params, UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback) {
        return this.bleConnectHelper.onMethodCall("queryWatchFaceDetail", new Object[]{params, firstCallback, secondCallback, thirdCallback});
    }

    /**
     * One JSON string describing a single alarm, passed unparsed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendAlarm(String alarmJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendAlarm", new String[]{alarmJsonStr});
    }

    /**
     * Two callbacks at indices 0 and 1.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryAllAlarm(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryAllAlarm", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * The JSON array text is forwarded as one String. The helper receives the whole array, not
     * separate elements.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendNewAlarm(String alarmJsonArrStr) {
        return this.bleConnectHelper.onMethodCall("sendNewAlarm", new String[]{alarmJsonArrStr});
    }

    /**
     * A single JSON string at index 0, under the key "deleteNewAlarm".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object deleteNewAlarm(String alarmJsonStr) {
        return this.bleConnectHelper.onMethodCall("deleteNewAlarm", new String[]{alarmJsonStr});
    }

    /**
     * Key-only command with no arguments.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object deleteAllNewAlarm() {
        return this.bleConnectHelper.onMethodCall("deleteAllNewAlarm");
    }

    /**
     * Same two-callback shape as queryAllAlarm, but a distinct key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryAllNewAlarm(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryAllNewAlarm", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * version is forwarded as a String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDeviceVersion(String version) {
        return this.bleConnectHelper.onMethodCall("sendDeviceVersion", new String[]{version});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDeviceVersion(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDeviceVersion", new UniJSCallback[]{firstCallback});
    }

    /**
     * language is passed unchanged as a String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDeviceLanguage(String language) {
        return this.bleConnectHelper.onMethodCall("sendDeviceLanguage", new String[]{language});
    }

    /**
     * One-callback query, under the key "queryDeviceLanguage".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDeviceLanguage(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDeviceLanguage", new UniJSCallback[]{firstCallback});
    }

    /**
     * The message text is passed as a single String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendMessage(String message) {
        return this.bleConnectHelper.onMethodCall("sendMessage", new String[]{message});
    }

    /**
     * The key "sendCall0ffHook" contains a zero, not a letter O, and must be passed exactly as
     * written.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendCall0ffHook() {
        return this.bleConnectHelper.onMethodCall("sendCall0ffHook");
    }

    /**
     * A single callback at index 0, run on the UI thread.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setCallNumberListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setCallNumberListener", new UniJSCallback[]{firstCallback});
    }

    /**
     * The contact name goes as index 0 of a String array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendCallContactName(String name) {
        return this.bleConnectHelper.onMethodCall("sendCallContactName", new String[]{name});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryMessageList(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryMessageList", new UniJSCallback[]{firstCallback});
    }

    /**
     * The configuration is one String, forwarded unparsed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendSedentaryReminder(String sedentaryReminderConfigure) {
        return this.bleConnectHelper.onMethodCall("sendSedentaryReminder", new String[]{sedentaryReminderConfigure});
    }

    /**
     * One-callback query, under the key "querySedentaryReminder".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object querySedentaryReminder(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("querySedentaryReminder", new UniJSCallback[]{firstCallback});
    }

    /**
     * Same single-String shape as sendSedentaryReminder, but a separate key for the period
     * setting.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendSedentaryReminderPeriod(String sedentaryReminderConfigure) {
        return this.bleConnectHelper.onMethodCall("sendSedentaryReminderPeriod", new String[]{sedentaryReminderConfigure});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object querySedentaryReminderPeriod(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("querySedentaryReminderPeriod", new UniJSCallback[]{firstCallback});
    }

    /**
     * Key-only command with no argument array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object findDevice() {
        return this.bleConnectHelper.onMethodCall("findDevice");
    }

    /**
     * uiThread = false. All six callbacks go into one UniJSCallback array at indices 0 to 5, in
     * parameter order, so JS callers must supply them in the same order.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object setHeartRateListener(UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback,
                                      UniJSCallback fourthCallback, UniJSCallback fifthCallback, UniJSCallback sixthCallback) {
        return this.bleConnectHelper.onMethodCall("setHeartRateListener", new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback});
    }

    /**
     * rateType stays a String at index 0. No mapping to a numeric type happens here.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryLastDynamicRate(String rateType) {
        return this.bleConnectHelper.onMethodCall("queryLastDynamicRate", new String[]{rateType});
    }

    /**
     * The interval is forwarded as a String. For example, "30" arrives as text at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableTimingMeasureHeartRate(String timeInterval) {
        return this.bleConnectHelper.onMethodCall("enableTimingMeasureHeartRate", new String[]{timeInterval});
    }

    /**
     * Key-only command that pairs with enableTimingMeasureHeartRate.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object disableTimingMeasureHeartRate() {
        return this.bleConnectHelper.onMethodCall("disableTimingMeasureHeartRate");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingMeasureHeartRate(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryTimingMeasureHeartRate", new UniJSCallback[]{firstCallback});
    }

    /**
     * The date string is forwarded as given, under the key "queryTodayHeartRate".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTodayHeartRate(String dateString) {
        return this.bleConnectHelper.onMethodCall("queryTodayHeartRate", new String[]{dateString});
    }

    /**
     * Same date-string shape, under a different key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryTimingHeartRate(String dateString) {
        return this.bleConnectHelper.onMethodCall("queryHistoryTimingHeartRate", new String[]{dateString});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryMovementHeartRate() {
        return this.bleConnectHelper.onMethodCall("queryMovementHeartRate");
    }

    /**
     * Key-only start command. Results come through the listeners registered with
     * setHeartRateListener, since no callback is passed here.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startMeasureOnceHeartRate() {
        return this.bleConnectHelper.onMethodCall("startMeasureOnceHeartRate");
    }

    /**
     * Key-only stop command paired with startMeasureOnceHeartRate.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object stopMeasureOnceHeartRate() {
        return this.bleConnectHelper.onMethodCall("stopMeasureOnceHeartRate");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryHeartRate() {
        return this.bleConnectHelper.onMethodCall("queryHistoryHeartRate");
    }

    /**
     * uiThread = false. The four callbacks are at indices 0 to 3 in parameter order.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object setBloodPressureChangeListener(UniJSCallback firstCallback, UniJSCallback secondCallback,
                                                UniJSCallback thirdCallback, UniJSCallback fourthCallback) {
        return this.bleConnectHelper.onMethodCall("setBloodPressureChangeListener",
                new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback});
    }

    /**
     * Key-only; pairs with stopMeasureBloodPressure.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startMeasureBloodPressure() {
        return this.bleConnectHelper.onMethodCall("startMeasureBloodPressure");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopMeasureBloodPressure() {
        return this.bleConnectHelper.onMethodCall("stopMeasureBloodPressure");
    }

    /**
     * Key-only toggle; disableContinueBloodPressure is the matching off command.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableContinueBloodPressure() {
        return this.bleConnectHelper.onMethodCall("enableContinueBloodPressure");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object disableContinueBloodPressure() {
        return this.bleConnectHelper.onMethodCall("disableContinueBloodPressure");
    }

    /**
     * Key-only query. Any reply comes back through listeners or the returned Object.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryContinueBloodPressureState() {
        return this.bleConnectHelper.onMethodCall("queryContinueBloodPressureState");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryLast24HourBloodPressure() {
        return this.bleConnectHelper.onMethodCall("queryLast24HourBloodPressure");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryBloodPressure() {
        return this.bleConnectHelper.onMethodCall("queryHistoryBloodPressure");
    }

    /**
     * uiThread = false. The five callbacks are at indices 0 to 4.
     */
    @UniJSMethod(uiThread = false)
    public <T> Object setBloodOxygenChangeListener(UniJSCallback firstCallback, UniJSCallback secondCallback,
                                              UniJSCallback thirdCallback, UniJSCallback fourthCallback, UniJSCallback fifthCallback) {
        return this.bleConnectHelper.onMethodCall("setBloodOxygenChangeListener",
                new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object startMeasureBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("startMeasureBloodOxygen");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopMeasureBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("stopMeasureBloodOxygen");
    }

    /**
     * The interval is a String at index 0, the same shape as enableTimingMeasureHeartRate.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableTimingMeasureBloodOxygen(String timeInterval) {
        return this.bleConnectHelper.onMethodCall("enableTimingMeasureBloodOxygen", new String[]{timeInterval});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object disableTimingMeasureBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("disableTimingMeasureBloodOxygen");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingBloodOxygenMeasureState() {
        return this.bleConnectHelper.onMethodCall("queryTimingBloodOxygenMeasureState");
    }

    /**
     * The date string is forwarded as index 0 without parsing.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingBloodOxygen(String dateString) {
        return this.bleConnectHelper.onMethodCall("queryTimingBloodOxygen", new String[]{dateString});
    }

    /**
     * Key-only; pairs with disableContinueBloodOxygen.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableContinueBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("enableContinueBloodOxygen");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object disableContinueBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("disableContinueBloodOxygen");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryContinueBloodOxygenState() {
        return this.bleConnectHelper.onMethodCall("queryContinueBloodOxygenState");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryLast24HourBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("queryLast24HourBloodOxygen");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryBloodOxygen() {
        return this.bleConnectHelper.onMethodCall("queryHistoryBloodOxygen");
    }

    /**
     * Key-only command with no argument array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendGsensorCalibration() {
        return this.bleConnectHelper.onMethodCall("sendGsensorCalibration");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setCameraOperationListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setCameraOperationListener", new UniJSCallback[]{firstCallback});
    }

    /**
     * Key-only; pairs with exitCameraView.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enterCameraView() {
        return this.bleConnectHelper.onMethodCall("enterCameraView");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object exitCameraView() {
        return this.bleConnectHelper.onMethodCall("exitCameraView");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setPhoneOperationListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setPhoneOperationListener", new UniJSCallback[]{firstCallback});
    }

    /**
     * Calls a helper method directly and returns its int synchronously, like isBtConnect.
     */
    @UniJSMethod(uiThread = true)
    public int isMusicActive() {
        return this.bleConnectHelper.isMusicActive();
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setDeviceRssiListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setDeviceRssiListener", new UniJSCallback[]{firstCallback});
    }

    /**
     * Key-only. Readings come back through the listener set by setDeviceRssiListener.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object readDeviceRssi() {
        return this.bleConnectHelper.onMethodCall("readDeviceRssi");
    }

    /**
     * Key-only command with no argument array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object shutDown() {
        return this.bleConnectHelper.onMethodCall("shutDown");
    }

    /**
     * Key-only command, forwarded under the key "reset".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object reset() {
        return this.bleConnectHelper.onMethodCall("reset");
    }

    /**
     * The JSON string is forwarded unparsed at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDoNotDisturbTime(String dndInfoJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendDoNotDisturbTime", new String[]{dndInfoJsonStr});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDoNotDisturbTime(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDoNotDisturbTime", new UniJSCallback[]{firstCallback});
    }

    /**
     * The JSON string goes to index 0 of a String array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendBreathingLight(String breathingInfoJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendBreathingLight", new String[]{breathingInfoJsonStr});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryBreathingLight(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryBreathingLight", new UniJSCallback[]{firstCallback});
    }

    /**
     * Unlike the other listener setters, this one takes a JSON string, so it uses an Object array:
     * ecgJsonStr at index 0 and the five callbacks at 1 to 5.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setECGChangeListener(String ecgJsonStr, UniJSCallback firstCallback, UniJSCallback secondCallback,
                                      UniJSCallback thirdCallback, UniJSCallback fourthCallback, UniJSCallback fifthCallback) {
        return this.bleConnectHelper.onMethodCall("setECGChangeListener",
                new Object[]{ecgJsonStr, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback});
    }

    /**
     * Key-only; pairs with stopECGMeasure.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startECGMeasure() {
        return this.bleConnectHelper.onMethodCall("startECGMeasure");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopECGMeasure() {
        return this.bleConnectHelper.onMethodCall("stopECGMeasure");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object isNewECGMeasurementVersion(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("isNewECGMeasurementVersion", new UniJSCallback[]{firstCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryLastMeasureECGData() {
        return this.bleConnectHelper.onMethodCall("queryLastMeasureECGData");
    }

    /**
     * The JSON string is forwarded as-is.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendECGHeartRate(String ecgHeartRateJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendECGHeartRate", new String[]{ecgHeartRateJsonStr});
    }

    /**
     * The key "sendPhysiologcalPeriod" is passed exactly as written, spelling included; the same
     * holds for the query key below.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendPhysiologcalPeriod(String physiologcalPeriodJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendPhysiologcalPeriod", new String[]{physiologcalPeriodJsonStr});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryPhysiologcalPeriod(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryPhysiologcalPeriod", new UniJSCallback[]{firstCallback});
    }

    /**
     * unit is forwarded as a String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendMetricSystem(String unit) {
        return this.bleConnectHelper.onMethodCall("sendMetricSystem", new String[]{unit});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryMetricSystem(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryMetricSystem", new UniJSCallback[]{firstCallback});
    }

    /**
     * Two callbacks at indices 0 and 1.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setFindPhoneListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setFindPhoneListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * Key-only; pairs with stopFindPhone.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startFindPhone() {
        return this.bleConnectHelper.onMethodCall("startFindPhone");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopFindPhone() {
        return this.bleConnectHelper.onMethodCall("stopFindPhone");
    }

    /**
     * The state is forwarded as a String, with no mapping here.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setMusicPlayerState(String musicState) {
        return this.bleConnectHelper.onMethodCall("setMusicPlayerState", new String[]{musicState});
    }

    /**
     * The title text goes as index 0 of a String array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendSongTitle(String musicTitle) {
        return this.bleConnectHelper.onMethodCall("sendSongTitle", new String[]{musicTitle});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object sendLyrics(String lyrics) {
        return this.bleConnectHelper.onMethodCall("sendLyrics", new String[]{lyrics});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object closeMusicControl() {
        return this.bleConnectHelper.onMethodCall("closeMusicControl");
    }

    /**
     * The volume stays a String. For example, "15" is passed as text.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendMaxVolume(String volume) {
        return this.bleConnectHelper.onMethodCall("sendMaxVolume", new String[]{volume});
    }

    /**
     * Same single-String shape as sendMaxVolume, with a separate key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendCurrentVolume(String volume) {
        return this.bleConnectHelper.onMethodCall("sendCurrentVolume", new String[]{volume});
    }

    /**
     * The JSON string is forwarded unparsed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDrinkWaterReminder(String reminderPeriodJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendDrinkWaterReminder", new String[]{reminderPeriodJsonStr});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryDrinkWaterReminderPeriod(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryDrinkWaterReminderPeriod", new UniJSCallback[]{firstCallback});
    }

    /**
     * The JSON string is passed at index 0, under the key "setMaxHeartRate".
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setMaxHeartRate(String maxHeartRateWarningJsonStr) {
        return this.bleConnectHelper.onMethodCall("setMaxHeartRate", new String[]{maxHeartRateWarningJsonStr});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryMaxHeartRate(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryMaxHeartRate", new UniJSCallback[]{firstCallback});
    }

    /**
     * data is a single String, forwarded unchanged.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startMovement(String data) {
        return this.bleConnectHelper.onMethodCall("startMovement", new String[]{data});
    }

    /**
     * Same single-String shape, with its own key.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setMovementState(String data) {
        return this.bleConnectHelper.onMethodCall("setMovementState", new String[]{data});
    }

    /**
     * Two callbacks at indices 0 and 1.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setMovementStateListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setMovementStateListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * Two callbacks in parameter order.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setTrainingListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setTrainingListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryTraining() {
        return this.bleConnectHelper.onMethodCall("queryHistoryTraining");
    }

    /**
     * The index is a String. For example, "0" reaches the helper as text at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTraining(String index) {
        return this.bleConnectHelper.onMethodCall("queryTraining", new String[]{index});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object getProtocolVersion(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("getProtocolVersion", new UniJSCallback[]{firstCallback});
    }

    /**
     * Key-only; pairs with stopMeasureTemp.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startMeasureTemp() {
        return this.bleConnectHelper.onMethodCall("startMeasureTemp");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopMeasureTemp() {
        return this.bleConnectHelper.onMethodCall("stopMeasureTemp");
    }

    /**
     * Key-only. Unlike the heart rate and blood oxygen timing calls, no interval argument is
     * passed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableTimingMeasureTemp() {
        return this.bleConnectHelper.onMethodCall("enableTimingMeasureTemp");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object disableTimingMeasureTemp() {
        return this.bleConnectHelper.onMethodCall("disableTimingMeasureTemp");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingMeasureTempState(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryTimingMeasureTempState", new UniJSCallback[]{firstCallback});
    }

    /**
     * The date-time string is forwarded unchanged.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingMeasureTemp(String dateTime) {
        return this.bleConnectHelper.onMethodCall("queryTimingMeasureTemp", new String[]{dateTime});
    }

    /**
     * The four callbacks are at indices 0 to 3. This setter runs on the UI thread.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setTempChangeListener(UniJSCallback firstCallback, UniJSCallback secondCallback,
                                       UniJSCallback thirdCallback, UniJSCallback fourthCallback) {
        return this.bleConnectHelper.onMethodCall("setTempChangeListener",
                new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback});
    }

    /**
     * Key-only; pairs with disableContinueTemp.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableContinueTemp() {
        return this.bleConnectHelper.onMethodCall("enableContinueTemp");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object disableContinueTemp() {
        return this.bleConnectHelper.onMethodCall("disableContinueTemp");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryContinueTempState() {
        return this.bleConnectHelper.onMethodCall("queryContinueTempState");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryLast24HourTemp() {
        return this.bleConnectHelper.onMethodCall("queryLast24HourTemp");
    }

    /**
     * The time string goes to index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendDisplayTime(String time) {
        return this.bleConnectHelper.onMethodCall("sendDisplayTime", new String[]{time});
    }

    /**
     * Two callbacks at indices 0 and 1.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryDisplayTime(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("queryDisplayTime", new UniJSCallback[]{firstCallback, secondCallback});
    }

    /**
     * The reminder data is one String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendHandWashingReminder(String reminders) {
        return this.bleConnectHelper.onMethodCall("sendHandWashingReminder", new String[]{reminders});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHandWashingReminderPeriod(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryHandWashingReminderPeriod", new UniJSCallback[]{firstCallback});
    }

    /**
     * The city name is forwarded as a String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendLocalCity(String cityName) {
        return this.bleConnectHelper.onMethodCall("sendLocalCity", new String[]{cityName});
    }

    /**
     * The unit string is at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendTempUnit(String unit) {
        return this.bleConnectHelper.onMethodCall("sendTempUnit", new String[]{unit});
    }

    /**
     * Key-only; no callback is passed with this query.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTempUnit() {
        return this.bleConnectHelper.onMethodCall("queryTempUnit");
    }

    /**
     * The brightness value stays a String, so "5" is passed as text.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendBrightness(String value) {
        return this.bleConnectHelper.onMethodCall("sendBrightness", new String[]{value});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryBrightness(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryBrightness", new UniJSCallback[]{firstCallback});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryBtAddress(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryBtAddress", new UniJSCallback[]{firstCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object checkSupportQuickContact(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("checkSupportQuickContact", new UniJSCallback[]{firstCallback});
    }

    /**
     * Two callbacks in parameter order.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setContactListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setContactListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryContactNumberSymbol(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryContactNumberSymbol", new UniJSCallback[]{firstCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryContactCount(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryContactCount", new UniJSCallback[]{firstCallback});
    }

    /**
     * The JSON string is forwarded unparsed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendContact(String contactInfoJsonStr) {
        return this.bleConnectHelper.onMethodCall("sendContact", new String[]{contactInfoJsonStr});
    }

    /**
     * The avatar info is at index 0 and four callbacks are at indices 1 to 4 of an Object array.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendContactAvatar(String contactAvatarInfo , UniJSCallback firstCallback, UniJSCallback secondCallback,
                                    UniJSCallback thirdCallback, UniJSCallback fourthCallback) {
        return this.bleConnectHelper.onMethodCall("sendContactAvatar", new Object[]{contactAvatarInfo, firstCallback, secondCallback, thirdCallback, fourthCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object deleteContact(String contactInfo) {
        return this.bleConnectHelper.onMethodCall("deleteContact", new String[]{contactInfo});
    }

    /**
     * The index is a String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object deleteContactAvatar(String index) {
        return this.bleConnectHelper.onMethodCall("deleteContactAvatar", new String[]{index});
    }

    /**
     * Key-only command.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object clearContact() {
        return this.bleConnectHelper.onMethodCall("clearContact");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setSosChangeListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setSosChangeListener", new UniJSCallback[]{firstCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object setBatterySavingListener(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("setBatterySavingListener", new UniJSCallback[]{firstCallback});
    }

    /**
     * The value is forwarded as a String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendBatterySaving(String batterySaving) {
        return this.bleConnectHelper.onMethodCall("sendBatterySaving", new String[]{batterySaving});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryBatterySaving() {
        return this.bleConnectHelper.onMethodCall("queryBatterySaving");
    }

    /**
     * Three callbacks at indices 0 to 2.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setNewHrvListener(UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback) {
        return this.bleConnectHelper.onMethodCall("setNewHrvListener", new UniJSCallback[]{firstCallback, secondCallback, thirdCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportNewHrv() {
        return this.bleConnectHelper.onMethodCall("querySupportNewHrv");
    }

    /**
     * Key-only; pairs with stopMeasureNewHrv.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object startMeasureNewHrv() {
        return this.bleConnectHelper.onMethodCall("startMeasureNewHrv");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopMeasureNewHrv() {
        return this.bleConnectHelper.onMethodCall("stopMeasureNewHrv");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryNewHrv() {
        return this.bleConnectHelper.onMethodCall("queryHistoryNewHrv");
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryPillReminder(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryPillReminder", new UniJSCallback[]{firstCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object sendPillReminder(String pillContent) {
        return this.bleConnectHelper.onMethodCall("sendPillReminder", new String[]{pillContent});
    }

    /**
     * The index string is forwarded at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object deletePillReminder(String index) {
        return this.bleConnectHelper.onMethodCall("deletePillReminder", new String[]{index});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object clearPillReminder() {
        return this.bleConnectHelper.onMethodCall("clearPillReminder");
    }

    /**
     * info is a single String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendTapToWakeState(String info) {
        return this.bleConnectHelper.onMethodCall("sendTapToWakeState", new String[]{info});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryTapToWakeState(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryTapToWakeState", new UniJSCallback[]{firstCallback});
    }

    /**
     * The five callbacks are at indices 0 to 4, in parameter order.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setStressListener(UniJSCallback firstCallback, UniJSCallback secondCallback,
                                   UniJSCallback thirdCallback, UniJSCallback fourthCallback, UniJSCallback fifthCallback) {
        return this.bleConnectHelper.onMethodCall("setStressListener",
                new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportStress() {
        return this.bleConnectHelper.onMethodCall("querySupportStress");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object startMeasureStress() {
        return this.bleConnectHelper.onMethodCall("startMeasureStress");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object stopMeasureStress() {
        return this.bleConnectHelper.onMethodCall("stopMeasureStress");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryStress() {
        return this.bleConnectHelper.onMethodCall("queryHistoryStress");
    }

    /**
     * Key-only; no interval is passed, unlike the heart rate timing call.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object enableTimingStress() {
        return this.bleConnectHelper.onMethodCall("enableTimingStress");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object disableTimingStress() {
        return this.bleConnectHelper.onMethodCall("disableTimingStress");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingStressState() {
        return this.bleConnectHelper.onMethodCall("queryTimingStressState");
    }

    /**
     * The date string arrives as index 0, unchanged.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryTimingStress(String today) {
        return this.bleConnectHelper.onMethodCall("queryTimingStress", new String[]{today});
    }

    /**
     * One callback at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryElectronicCardCount(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryElectronicCardCount", new UniJSCallback[]{firstCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object sendElectronicCard(String data) {
        return this.bleConnectHelper.onMethodCall("sendElectronicCard", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object deleteElectronicCard(String data) {
        return this.bleConnectHelper.onMethodCall("deleteElectronicCard", new String[]{data});
    }

    /**
     * data at index 0 and the callback at index 1, so an Object array is needed.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryElectronicCard(String data, UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryElectronicCard", new Object[]{data, firstCallback});
    }

    /**
     * The list is sent as one String, not as separate elements.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendElectronicCardList(String data) {
        return this.bleConnectHelper.onMethodCall("sendElectronicCardList", new String[]{data});
    }

    /**
     * Three callbacks at indices 0 to 2.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setCalendarEventListener(UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback) {
        return this.bleConnectHelper.onMethodCall("setCalendarEventListener", new UniJSCallback[]{firstCallback, secondCallback, thirdCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportCalendarEvent() {
        return this.bleConnectHelper.onMethodCall("querySupportCalendarEvent");
    }

    /**
     * The event data is one String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendCalendarEvent(String data) {
        return this.bleConnectHelper.onMethodCall("sendCalendarEvent", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object deleteCalendarEvent(String data) {
        return this.bleConnectHelper.onMethodCall("deleteCalendarEvent", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryCalendarEvent(String data) {
        return this.bleConnectHelper.onMethodCall("queryCalendarEvent", new String[]{data});
    }

    /**
     * The reminder time stays a String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendCalendarEventReminderTime(String data) {
        return this.bleConnectHelper.onMethodCall("sendCalendarEventReminderTime", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryCalendarEventReminderTime() {
        return this.bleConnectHelper.onMethodCall("queryCalendarEventReminderTime");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object clearCalendarEvent() {
        return this.bleConnectHelper.onMethodCall("clearCalendarEvent");
    }

    /**
     * Four callbacks at indices 0 to 3.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setGpsChangeListener(UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback, UniJSCallback fourthCallback) {
        return this.bleConnectHelper.onMethodCall("setGpsChangeListener", new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryHistoryGps() {
        return this.bleConnectHelper.onMethodCall("queryHistoryGps");
    }

    /**
     * data is forwarded unparsed at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryGpsDetail(String data) {
        return this.bleConnectHelper.onMethodCall("queryGpsDetail", new String[]{data});
    }

    /**
     * data at index 0 and four callbacks at indices 1 to 4. Unlike the other file transfers, this
     * one runs on the UI thread.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendEpoFile(String data, UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback, UniJSCallback fourthCallback){
        return this.bleConnectHelper.onMethodCall("sendEpoFile", new Object[]{data, firstCallback, secondCallback, thirdCallback, fourthCallback});
    }

    /**
     * The strength value is a String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendVibrationStrength(String data) {
        return this.bleConnectHelper.onMethodCall("sendVibrationStrength", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object queryVibrationStrength(UniJSCallback firstCallback) {
        return this.bleConnectHelper.onMethodCall("queryVibrationStrength", new UniJSCallback[]{firstCallback});
    }

    /**
     * Four callbacks in parameter order, at indices 0 to 3.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setCustomKeyListener(UniJSCallback firstCallback, UniJSCallback secondCallback, UniJSCallback thirdCallback,
                                      UniJSCallback fourthCallback) {
        return this.bleConnectHelper.onMethodCall("setCustomKeyListener", new UniJSCallback[]{firstCallback, secondCallback, thirdCallback, fourthCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportCustomTrainingList() {
        return this.bleConnectHelper.onMethodCall("querySupportCustomTrainingList");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportCustomFeatureList() {
        return this.bleConnectHelper.onMethodCall("querySupportCustomFeatureList");
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportCustomGameList() {
        return this.bleConnectHelper.onMethodCall("querySupportCustomGameList");
    }

    /**
     * The key data is one String.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object sendCustomKey(String data) {
        return this.bleConnectHelper.onMethodCall("sendCustomKey", new String[]{data});
    }

    /**
     * Two callbacks at indices 0 and 1.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object setWorldClockListener(UniJSCallback firstCallback, UniJSCallback secondCallback) {
        return this.bleConnectHelper.onMethodCall("setWorldClockListener", new UniJSCallback[]{firstCallback, secondCallback});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object querySupportWorldClock() {
        return this.bleConnectHelper.onMethodCall("querySupportWorldClock");
    }

    /**
     * data is a String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object queryWorldClock(String data) {
        return this.bleConnectHelper.onMethodCall("queryWorldClock", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object sendWorldClock(String data) {
        return this.bleConnectHelper.onMethodCall("sendWorldClock", new String[]{data});
    }

    @UniJSMethod(uiThread = true)
    public <T> Object deleteWorldClock(String data) {
        return this.bleConnectHelper.onMethodCall("deleteWorldClock", new String[]{data});
    }

    /**
     * The whole list travels as one String at index 0.
     */
    @UniJSMethod(uiThread = true)
    public <T> Object resetWorldClockList(String data) {
        return this.bleConnectHelper.onMethodCall("resetWorldClockList", new String[]{data});
    }

}
