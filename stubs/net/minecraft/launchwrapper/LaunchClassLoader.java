// Stand-in for LaunchWrapper's LaunchClassLoader: child-first, each class passed through the transformers.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchClassLoader extends URLClassLoader {
    private static final ClassLoader PARENT = LaunchClassLoader.class.getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<>();
    /**
     * Only the launchwrapper package starts excluded; LaunchWrapper also excludes java., sun.,
     * org.lwjgl. and logging packages by default.
     */
    private final List<String> exclusions = new ArrayList<>(Arrays.asList("net.minecraft.launchwrapper."));
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
    }

    public void addClassLoaderExclusion(String prefix) {
        exclusions.add(prefix);
    }

    public void registerTransformer(String className) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) loadClass(className).getDeclaredConstructor().newInstance());
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public List<URL> getSources() {
        return Arrays.asList(getURLs());
    }

    @Override
    public synchronized Class<?> findClass(String name) throws ClassNotFoundException {
        for (String prefix : exclusions) if (name.startsWith(prefix)) return PARENT.loadClass(name);
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) return cached;
        try {
            byte[] bytes = getClassBytes(name);
            if (bytes == null) return PARENT.loadClass(name);
            // Both name arguments get the same name; LaunchWrapper gives the second from a
            // registered IClassNameTransformer, which this stub never consults.
            for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
            cachedClasses.put(name, defineClass(name, bytes, 0, bytes.length));
            return cachedClasses.get(name);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public byte[] getClassBytes(String name) throws IOException {
        URL resource = findResource(name.replace('.', '/') + ".class");
        if (resource == null) return null;
        try (InputStream in = resource.openStream()) {
            return ByteStreams.toByteArray(in);
        }
    }
}
