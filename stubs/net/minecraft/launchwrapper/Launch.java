// Stand-in for LaunchWrapper's Launch: runs the tweakers, then the first one's launch target.
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.*;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader;

    public static void main(String[] args) throws Exception {
        new Launch().launch(args);
    }

    private void launch(String[] args) throws Exception {
        List<String> tweakClasses = new ArrayList<>(), options = new ArrayList<>(), launchArgs = new ArrayList<>();
        List<ITweaker> tweakers = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            // Only --tweakClass is read; no default tweaker is added when none is given, unlike
            // LaunchWrapper.
            if (args[i].equals("--tweakClass")) tweakClasses.add(args[++i]);
            else options.add(args[i]);
        }
        blackboard.put("TweakClasses", tweakClasses);
        List<URL> classPath = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) classPath.add(new File(entry).toURI().toURL());
        classLoader = new LaunchClassLoader(classPath.toArray(new URL[0]));
        while (tweakers.size() < tweakClasses.size()) {
            String name = tweakClasses.get(tweakers.size());
            classLoader.addClassLoaderExclusion(name.substring(0, name.lastIndexOf('.')));
            ITweaker tweaker = (ITweaker) Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance();
            tweakers.add(tweaker);
            // Passes the working directory twice and no profile; LaunchWrapper passes the parsed
            // game and assets folders and profile.
            tweaker.acceptOptions(options, new File("."), new File("."), null);
            tweaker.injectIntoClassLoader(classLoader);
        }
        for (ITweaker tweaker : tweakers) launchArgs.addAll(Arrays.asList(tweaker.getLaunchArguments()));
        Class.forName(tweakers.get(0).getLaunchTarget(), false, classLoader).getMethod("main", String[].class)
                .invoke(null, (Object) launchArgs.toArray(new String[0]));
    }
}
