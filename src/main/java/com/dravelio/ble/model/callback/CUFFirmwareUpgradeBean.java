/*
 * Holds one upgrade stage; which fields matter depends on upgradeCode. isSupportHrv is meant only
 * for the start stage, upgradeProgress follows the transfer, and upgradeError is meant only for
 * stage 5.
 */
package com.dravelio.ble.model.callback;

/**
 * One stage of a firmware upgrade or watch face transfer, sent through a single kept-alive
 * callback. upgradeCode: 3 started or in progress, 4 completed, 5 error, 6 watch face install state.
 */
public class CUFFirmwareUpgradeBean {
    /**
     * 升级阶段
     */
    private int upgradeCode;
    /**
     * 是否支持HRV，1是，0否（仅开始时设置）
     */
    private int isSupportHrv;
    /**
     * 升级进度（百分比）
     */
    private int upgradeProgress;
    /**
     * 升级错误信息（仅阶段5）
     */
    private UpgradeErrorBean upgradeError;

    /**
     * For stages without an HRV flag. isSupportHrv and upgradeProgress stay 0 and upgradeError
     * stays null until set.
     */
    public CUFFirmwareUpgradeBean(int upgradeCode) {
        this.upgradeCode = upgradeCode;
    }

    /**
     * Takes the HRV flag along with the stage, matching the field note that the flag comes only
     * with the start.
     */
    public CUFFirmwareUpgradeBean(int upgradeCode, int isSupportHrv) {
        this.upgradeCode = upgradeCode;
        this.isSupportHrv = isSupportHrv;
    }

    public CUFFirmwareUpgradeBean() {
    }

    public int getUpgradeCode() {
        return upgradeCode;
    }

    public void setUpgradeCode(int upgradeCode) {
        this.upgradeCode = upgradeCode;
    }

    public int getIsSupportHrv() {
        return isSupportHrv;
    }

    public void setIsSupportHrv(int isSupportHrv) {
        this.isSupportHrv = isSupportHrv;
    }

    public int getUpgradeProgress() {
        return upgradeProgress;
    }

    public void setUpgradeProgress(int upgradeProgress) {
        this.upgradeProgress = upgradeProgress;
    }

    public UpgradeErrorBean getUpgradeError() {
        return upgradeError;
    }

    public void setUpgradeError(UpgradeErrorBean upgradeError) {
        this.upgradeError = upgradeError;
    }
}
