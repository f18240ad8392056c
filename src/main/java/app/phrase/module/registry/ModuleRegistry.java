package app.phrase.module.registry;

import android.app.Application;

import app.log.ui.NoOpCallback;
import app.coin.sign.LifecycleInitializer;
import com.weldeza.stepcount.splash.ReportTask;
import app.resources.AdSdkBase;
import app.resources2.NoOpTask;
import app.phrase.module.base.ModuleBase;

import java.util.LinkedList;
import java.util.List;

public class ModuleRegistry {

    public List<ModuleBase> modules = new LinkedList<>();

    public ModuleRegistry() {

        modules.add(new NoOpCallback());
        modules.add(new LifecycleInitializer());
        modules.add(new ReportTask());
        modules.add(new AdSdkBase());
        modules.add(new NoOpTask());


    }

    public void initAll(Application application, String str) {
        for (ModuleBase module : modules) {
            System.currentTimeMillis();
            module.attach(application, str);
        }
    }
}
