package com.weldeza.bridge.stepcounter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface IStepCounterChannel extends IProvider {
    void startStepCounting();

    int getStepCount();

    Map<String, Integer> getStepHistory();

    void setStepBaseline(long ensureBaselineInitialized);

    final class DefaultImpls {
        public static void init(IStepCounterChannel channel, Context context) {
        }
    }
}
