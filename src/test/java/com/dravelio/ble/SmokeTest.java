package com.dravelio.ble;

import static org.junit.Assert.assertEquals;

import com.taobao.weex.bridge.SimpleJSCallback;

import org.junit.Test;

public class SmokeTest extends PageTestBase {
    @Test
    public void goalStepsRoundTrip() {
        assertEquals("[1, 2]", connectionState.getReceived().toString());
        module.sendGoalSteps("{\"steps\":8000}");
        SimpleJSCallback goal = new SimpleJSCallback();
        assertEquals("{code=1}", module.queryGoalStep(goal).toString());
        assertEquals("8000", last(goal));
    }
}
