package com.weldeza.stepcount.splash;

public interface OnResultListener {
    void onResult(boolean result);
}
