package com.weldeza.stepcount.splash;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.splash.ISplashChannel;

import java.util.Observable;
import java.util.Observer;

import app.resources2.SettingsHolder;

/**
 * 启动页模块: the privacy consent (SettingsHolder) and the splash state; observers hear 0 (consent given: full
 * start) and 1 (splash done: core start), the states AppBootstrap.LoginObserver waits for.
 */
@Route(path = "/zbgbs/ISplashChannel")
public final class SplashChannel implements ISplashChannel {
    private final Observable state = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };
    private Context context;
    private boolean splashReady;
    private boolean splashFinished;
    private boolean adShown;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean isFirstLaunch() {
        return !isPrivacyAccepted();
    }

    @Override
    public boolean isPrivacyAccepted() {
        return SettingsHolder.instance.isAccepted();
    }

    @Override
    public boolean isSplashReady() {
        return splashReady;
    }

    @Override
    public boolean isSplashFinished() {
        return splashFinished;
    }

    @Override
    public boolean isAdShown() {
        return adShown;
    }

    @Override
    public boolean isColdStart() {
        return !splashFinished;
    }

    @Override
    public boolean isPending() {
        return !isPrivacyAccepted();
    }

    @Override
    public void addSplashObserver(Observer observer) {
        state.addObserver(observer);
    }

    @Override
    public void notifyState(int state) {
        splashFinished |= state == 1;
        this.state.notifyObservers(state);
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
