package com.taobao.weex.bridge;

import com.alibaba.fastjson.JSON;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the uni-app runtime, which no registry serves: the callback object that the runtime
 * hands to a module for each JavaScript function. Each answer reaches the page as the runtime sends
 * it, as JSON, and is kept in order with whether the function was kept alive, where the page reads it.
 */
public class SimpleJSCallback implements UniJSCallback {
    private final List<String> received = new ArrayList<>();
    private final List<Boolean> keptAlive = new ArrayList<>();

    @Override
    public void invoke(Object data) {
        deliver(data, false);
    }

    @Override
    public void invokeAndKeepAlive(Object data) {
        deliver(data, true);
    }

    /**
     * Only stores the JSON and keep-alive flag in memory, unlike the uni-app runtime, whose
     * callback passes the data to the page's JavaScript function.
     */
    private synchronized void deliver(Object data, boolean keepAlive) {
        received.add(JSON.toJSONString(data));
        keptAlive.add(keepAlive);
    }

    /** The JSON of each answer, in the order the page received them. */
    public synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }

    /** For each answer, whether the function was kept alive after it. */
    public synchronized List<Boolean> getKeptAlive() {
        return new ArrayList<>(keptAlive);
    }
}
