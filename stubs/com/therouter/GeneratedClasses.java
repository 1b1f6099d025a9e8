// Stand-in for TheRouter: finds the classes its code generator wrote, by name prefix, in the
// app's dex file on a device or on the class path elsewhere.
package com.therouter;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class GeneratedClasses {
    private GeneratedClasses() {
    }

    public static List<Class<?>> find(Context context, String prefix) {
        TreeSet<String> names = new TreeSet<>();
        try {
            @SuppressWarnings("deprecation")
            dalvik.system.DexFile dex = new dalvik.system.DexFile(context.getPackageCodePath());
            for (Enumeration<String> e = dex.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement();
                if (name.startsWith(prefix)) {
                    names.add(name);
                }
            }
        } catch (Throwable notOnDevice) {
            // Not on a device: the class path is searched below.
        }
        ClassLoader loader = GeneratedClasses.class.getClassLoader();
        if (names.isEmpty()) {
            int dot = prefix.lastIndexOf('.');
            String pkg = dot < 0 ? "" : prefix.substring(0, dot);
            try {
                Enumeration<URL> urls = loader.getResources(pkg.replace('.', '/'));
                while (urls.hasMoreElements()) {
                    collect(urls.nextElement(), pkg, prefix, names);
                }
            } catch (IOException e) {
                // Nothing found.
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, true, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // A name that does not load is skipped.
            }
        }
        return classes;
    }

    /** The classes, in any package, whose names end with [suffix]: the app's dex on a device, the class path's folders elsewhere. */
    public static List<Class<?>> findBySuffix(Context context, String suffix) {
        TreeSet<String> names = new TreeSet<>();
        try {
            @SuppressWarnings("deprecation")
            dalvik.system.DexFile dex = new dalvik.system.DexFile(context.getPackageCodePath());
            for (Enumeration<String> e = dex.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement();
                if (name.endsWith(suffix)) {
                    names.add(name);
                }
            }
        } catch (Throwable notOnDevice) {
            // Not on a device: the class path's folders are searched below.
        }
        ClassLoader loader = GeneratedClasses.class.getClassLoader();
        if (names.isEmpty()) {
            try {
                Enumeration<URL> roots = loader.getResources("");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    if ("file".equals(root.getProtocol())) {
                        walk(new File(root.getPath()), "", suffix + ".class", names);
                    }
                }
            } catch (IOException e) {
                // Nothing found.
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // A name that does not load is skipped.
            }
        }
        return classes;
    }

    private static void walk(File dir, String pkg, String fileSuffix, TreeSet<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = pkg.isEmpty() ? file.getName() : pkg + "." + file.getName();
            if (file.isDirectory()) {
                walk(file, name, fileSuffix, names);
            } else if (name.endsWith(fileSuffix)) {
                names.add(name.substring(0, name.length() - ".class".length()));
            }
        }
    }

    private static void collect(URL url, String pkg, String prefix, TreeSet<String> names) throws IOException {
        if ("file".equals(url.getProtocol())) {
            File[] files = new File(url.getPath()).listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                add(pkg.isEmpty() ? file.getName() : pkg + "." + file.getName(), prefix, names);
            }
        } else if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                add(entries.nextElement().getName().replace('/', '.'), prefix, names);
            }
        }
    }

    private static void add(String fileName, String prefix, TreeSet<String> names) {
        if (fileName.endsWith(".class") && fileName.startsWith(prefix)) {
            String name = fileName.substring(0, fileName.length() - ".class".length());
            if (!name.contains("$")) {
                names.add(name);
            }
        }
    }
}
