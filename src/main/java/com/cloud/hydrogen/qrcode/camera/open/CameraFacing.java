package com.cloud.hydrogen.qrcode.camera.open;

/**
 * @title 摄像头面对的方向
 */
public enum CameraFacing {
    /**
     * Only two values; BACK is declared first, so its ordinal is 0.
     */
    BACK, // 后置
    FRONT // 前置
}
