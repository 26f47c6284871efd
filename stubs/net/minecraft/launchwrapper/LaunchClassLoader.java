// Stand-in for LaunchWrapper's LaunchClassLoader, as far as the real Mixin needs it: child-first over the class
// path, every class passed through the registered transformers, excluded packages left to the parent.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchClassLoader extends URLClassLoader {
    private static final ClassLoader PARENT = LaunchClassLoader.class.getClassLoader();
    private final List<URL> sources;
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final List<String> exclusions = new ArrayList<>(Arrays.asList("java.", "org.apache.logging.", "net.minecraft.launchwrapper."));
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
        this.sources = Arrays.asList(sources);
    }

    public void addClassLoaderExclusion(String prefix) {
        exclusions.add(prefix);
    }

    public void registerTransformer(String className) {
        try {
            transformers.add((IClassTransformer) loadClass(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public List<URL> getSources() {
        return sources;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : exclusions) {
            if (name.startsWith(prefix)) return PARENT.loadClass(name);
        }
        return findClass(name);
    }

    @Override
    public synchronized Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) return cached;
        try {
            byte[] bytes = getClassBytes(name);
            if (bytes == null) return PARENT.loadClass(name);
            for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
            Class<?> defined = defineClass(name, bytes, 0, bytes.length);
            cachedClasses.put(name, defined);
            return defined;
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
