package com.weldeza.stepcount.project;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class LoggerAdapter extends AndroidLogAdapter {

    public LoggerAdapter(FormatStrategy logger) {
        super(logger);
    }
}
