package app.analytics;

import cn.shuzilm.core.Listener;

public abstract class QueryListener implements Listener {
}
