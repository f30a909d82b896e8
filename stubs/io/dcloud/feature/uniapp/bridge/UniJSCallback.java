package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime, which no registry serves: a JavaScript function handed to a
 * module. invoke answers once; invokeAndKeepAlive answers and keeps the function for later answers.
 */
public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
