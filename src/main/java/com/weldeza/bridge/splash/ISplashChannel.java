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

    /** Tells the splash observers: 0 the consent is given, 1 the splash is done. */
    void notifyState(int state);






}
