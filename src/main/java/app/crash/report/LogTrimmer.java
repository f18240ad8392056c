package app.crash.report;

import android.content.Context;

import app.startup.StringDecoder;
import app.crash.action.IoUtils;
import crash.core.CrashContext;
import crash.core.CrashPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

/**
 * 
 * 收集与本应用相关的日志
 *
 */
public class LogTrimmer extends CrashPlugin {

    public Context context;
    
    public LogTrimmer(Context context) {
        this.context = context;
    }
    
    public static boolean startsWithMarker(String line) {
        return null != line && line.startsWith(StringDecoder.decode(""));
    }
    
    @Override
    public void handle(final CrashContext crashContext, Thread thread, Throwable e) {
        final String pkgName = context.getPackageName();
        String logPath = StringDecoder.decode("");
        
        File logFile = new File(logPath);
        boolean hasMatch = false;
        if (logFile.exists()) {
            try {
                File baseLog = crashContext.files().fileOf(StringDecoder.decode(""));
                crashContext.setPolicy(StringDecoder.decode(""), CrashContext.ReportStage.REPORT);
                BufferedReader reader = new BufferedReader(new FileReader(logFile));
                FileWriter writer = new FileWriter(baseLog);

                boolean inBlock = false;
                String buffer = "";
                String line = null;
                while (true) {
                    line = reader.readLine();
                    if (null == line) {
                        break;
                    }
                    
                    // 判断是有匹配例程
                    if (!inBlock && line.contains(StringDecoder.decode(""))
                            && line.contains(pkgName)) {
                        hasMatch = true;
                        inBlock = true;
                    }
                    
                    // 写行
                    if (inBlock) {
                        // 输出前一行数据, 防止后续多输出一行
                        writer.write(buffer + '\n');
                    }
                    if (inBlock && line.contains(StringDecoder.decode(""))) {
                        writer.write(line + '\n');
                        inBlock = false;
                    }
                    
                    // 填入前一行数据
                    buffer = line;
                }
                writer.flush();
                IoUtils.close(writer);
                IoUtils.close(reader);
                if (!hasMatch && baseLog.exists()) {
                    baseLog.delete();
                }
            } catch (Throwable ignore) {
            }
        }
        
        if (hasMatch) {
            return;
        }
        
        File logsPath = new File(StringDecoder.decode(""));
        if (logsPath.exists()) {
            File[] files = logsPath.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.contains(pkgName);
                }
            });
            if (null != files) {
                for (File file : files) {
                    try {
                        String name = file.getName();
                        if (!name.startsWith(StringDecoder.decode(""))) {
                            name = StringDecoder.decode("") + name;
                        }
                        crashContext.files().put(name, file);
                        crashContext.setPolicy(StringDecoder.decode(""), 
                                CrashContext.ReportStage.REPORT);
                    } catch (Throwable ignore) {}
                }
            }
        }
    }
}
