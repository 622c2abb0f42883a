/*
 * Gives ARouter, under test, the fully qualified names of the classes that sit directly in one
 * package, found by scanning every class-path directory and jar. Classes in subpackages are left
 * out, and nested classes are included under their $ names.
 */
package com.ixdetra.documenttoword;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter scans the APK's dex files for its route classes;
 * Robolectric has no dex, so this lists the classes of the package found on the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    // Example: packageName a.b gives dir a/b/, so the file a/b/C.class becomes a.b.C.
    String dir = packageName.replace('.', '/') + '/';
    Set<String> names = new HashSet<>();
    for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File entry = new File(path);
      if (entry.isDirectory()) {
        String[] files = new File(entry, dir).list();
        if (files != null) {
          for (String f : files) {
            // Subtracting 6 strips the ".class" suffix.
            if (f.endsWith(".class")) names.add(packageName + '.' + f.substring(0, f.length() - 6));
          }
        }
      } else if (path.endsWith(".jar") && entry.isFile()) {
        try (JarFile jar = new JarFile(entry)) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            // The extra slash check drops subpackage entries such as a/b/x/D.class.
            if (n.startsWith(dir) && n.endsWith(".class") && n.indexOf('/', dir.length()) < 0) {
              names.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
          }
        }
      }
    }
    return names;
  }
}
