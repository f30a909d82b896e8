package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/**
 * Stand-in for the uni-app runtime, which no registry serves: the base of a native module. The
 * runtime gives each module the instance of the page that created it.
 */
public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
