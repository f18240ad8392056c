package app.crash.report;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import app.startup.StringDecoder;
import crash.core.CrashContext;
import crash.core.CrashPlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 设备配置信息
 *
 */
public class ConfigInfoPlugin extends CrashPlugin {

    public Context context;

    static {
        StringDecoder.decode("");
    }
    
    public ConfigInfoPlugin(Context context) {
        this.context = context;
    }
    
    @Override
    public void handle(CrashContext crashContext, Thread thread, Throwable e) {
        String configInfo = dumpConfiguration(context);
        if (null != configInfo) {
            crashContext.entries().putString(StringDecoder.decode(""), configInfo);
        }
    }
    
    /**
     * 收集所有配置常量值
     */
    public static Map<String, SparseArray<String>> collectConfigConstants() {
        Map<String, SparseArray<String>> configMap
                = new HashMap<String, SparseArray<String>>();
        SparseArray<String> screenlayoutMap = new SparseArray<String>();
        SparseArray<String> orientationMap = new SparseArray<String>();
        SparseArray<String> touchscreenMap = new SparseArray<String>();
        SparseArray<String> hardkeyboardhiddenMap = new SparseArray<String>();
        SparseArray<String> keyboardMap = new SparseArray<String>();
        SparseArray<String> navigationhiddenMap = new SparseArray<String>();
        SparseArray<String> navigationMap = new SparseArray<String>();
        SparseArray<String> uimodeMap = new SparseArray<String>();
        SparseArray<String> screenlongMap = new SparseArray<String>();
        for (Field field : Configuration.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            String name = field.getName();
            try {
                if (name.startsWith(StringDecoder.decode(""))) {
                    screenlayoutMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    orientationMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    touchscreenMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    hardkeyboardhiddenMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    keyboardMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    navigationhiddenMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    navigationMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    uimodeMap.put(field.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    screenlongMap.put(field.getInt(null), name);
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }
        configMap.put(StringDecoder.decode(""), screenlayoutMap);
        configMap.put(StringDecoder.decode(""), orientationMap);
        configMap.put(StringDecoder.decode(""), touchscreenMap);
        configMap.put(StringDecoder.decode(""), hardkeyboardhiddenMap);
        configMap.put(StringDecoder.decode(""), keyboardMap);
        configMap.put(StringDecoder.decode(""), navigationhiddenMap);
        configMap.put(StringDecoder.decode(""), navigationMap);
        configMap.put(StringDecoder.decode(""), uimodeMap);
        configMap.put(StringDecoder.decode(""), screenlongMap);
        return configMap;
    }
    
    /**
     * 
     * 获取配置常量值
     * 
     */
    public static Object readConfigValue(Map<String, SparseArray<String>> configMap, 
            Configuration config, Field field) throws IllegalAccessException {
        String name = field.getName();
        if (name.equals(StringDecoder.decode("")) || name.equals(StringDecoder.decode(""))) {
            return field.getInt(config);
        } else if (name.equals(StringDecoder.decode(""))) {
            return flagsToString(configMap.get(StringDecoder.decode("")), field.getInt(config));
        } else if (name.equals(StringDecoder.decode(""))) {
            return flagsToString(configMap.get(StringDecoder.decode("")), field.getInt(config));
        }
        
        SparseArray<String> array = configMap.get(name.toUpperCase() + "_");
        if (null == array) {
            return field.getInt(config);
        } else {
            Object value = array.get(field.getInt(config));
            if (null == value) {
                return field.getInt(config);
            } else {
                return value;
            }
        }
    }
    
    /**
     * 
     * 将按位获取的变量转换成字符串
     * 
     */
    public static String flagsToString(SparseArray<String> map, int flags) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (; i < map.size(); i++) {
            int key = map.keyAt(i);
            if (map.get(key).endsWith(StringDecoder.decode(""))) {
                int value = key & flags;
                if (value > 0) {
                    if (builder.length() > 0) {
                        builder.append('+');
                    }
                    builder.append(map.get(value));
                }
            }
        }
        return builder.toString();
    }
    
    /**
     * 
     * 输出设备关键信息
     * 
     */
    public final String dumpConfiguration(Context context) {
        try {
            Configuration configuration = context.getResources().getConfiguration();
            StringBuffer configSb = new StringBuffer();
            String name;
            Map<String, SparseArray<String>> configMap = collectConfigConstants();
            for (Field field : configuration.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    name = field.getName();
                    if (field.getType().equals(int.class)) {
                        configSb.append(name);
                        configSb.append('=');
                        configSb.append(readConfigValue(configMap, configuration, field));
                        configSb.append('\n');
                    } else if (null != field.get(configuration)) {
                        configSb.append(name);
                        configSb.append('=');
                        configSb.append(field.get(configuration));
                        configSb.append('\n');
                    }
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
            if (configSb.length() > 0) {
                return configSb.toString();
            } else {
                return null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }
}
