package com.weldeza.stepcount;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * Test-only: lets ARouter's own dex scan (ClassUtils.getFileNameByPackageName -> new DexFile(apk).entries())
 * find the route tables on the JVM class path. Registered for every test in robolectric.properties. Under Robolectric the native getClassNameList returns null.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    static final String PKG = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(PKG);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                for (String f : new File(url.toURI()).list()) {
                    if (f.endsWith(".class")) names.add((PKG + f).replace('/', '.').replaceAll("\\.class$", ""));
                }
            } else if (url.getProtocol().equals("jar")) {
                for (Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(PKG) && n.endsWith(".class")) names.add(n.replace('/', '.').replaceAll("\\.class$", ""));
                }
            }
        }
        return names.toArray(new String[0]);
    }
}
