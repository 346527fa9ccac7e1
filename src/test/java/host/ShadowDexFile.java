// Host stand-in for the platform's dex file reader: the app's code on the host is the class
// folders of the class path, so a DexFile lists the classes found there.
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * Every DexFile opened on the host lists the same names, the classes in the class path's folders.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * fileName is ignored, which is why all instances list the same classes.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        // getResources("") gives each class path root. Only file: roots, meaning folders, are
        // walked; roots with any other protocol, such as jar:, are skipped.
        Enumeration<URL> roots = ClassLoader.getSystemClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if (root.getProtocol().equals("file")) {
                File dir = new File(root.toURI());
                // The extra 1 drops the separator after the root, so names start at the package.
                collect(dir, dir.getPath().length() + 1, names);
            }
        }
        return Collections.enumeration(names);
    }

    private static void collect(File file, int rootLength, List<String> names) {
        File[] children = file.listFiles();
        // A null from listFiles means the path is not a folder, so it is a leaf. It is kept only
        // if it ends in .class: root/a/B.class becomes "a.B", and nested classes keep their $
        // suffix.
        if (children == null) {
            if (file.getName().endsWith(".class")) {
                String path = file.getPath();
                names.add(path.substring(rootLength, path.length() - ".class".length()).replace(File.separatorChar, '.'));
            }
            return;
        }
        for (File child : children) {
            collect(child, rootLength, names);
        }
    }
}
