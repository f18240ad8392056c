package com.weldeza.bridge.splash;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Observer;

public interface ISplashChannel extends IProvider {

    boolean isFirstLaunch();

    boolean isPrivacyAccepted();

    boolean isSplashReady();

    boolean isSplashFinished();

    boolean isAdShown();

    boolean isColdStart();

    void addSplashObserver(Observer observer);

    boolean isScreenCaptureAllowed();

    boolean isPending();

    default boolean isConfirmed() { return isPrivacyAccepted(); }

    default void addObserver(Observer observer) { addSplashObserver(observer); }

    default boolean isEnabled() { return isPrivacyAccepted(); }

    default boolean isAvailable() { return isSplashReady(); }

    default boolean isVisible() { return isAdShown(); }

    default boolean isAllowed() { return isColdStart(); }
}
