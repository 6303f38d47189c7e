/*
 * Creates a single shared initializer per process and runs startup components. getInstance builds
 * it once under LOCK. discoverAndInitialize finds the component classes named in a metadata Bundle
 * and adds them to discovered, then hands each one to doInitialize. doInitialize creates a
 * component's dependencies depth-first before the component itself and caches each result in
 * components. A per-pass initializing set holds the chain still in progress, so a dependency loop
 * is caught.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import co.syvara.kindred.R;

import errors.ExhaustedMarker;
import tracing.TraceSupport;
import traceutil.TraceNames;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Declared volatile so that the unsynchronized first null check in getInstance sees a fully
     * constructed object written by another thread.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Maps each created component class to the value its create returned. doInitialize checks this
     * map first, so a class is created at most once per AppInitializer.
     */
    public final HashMap components;
    public final HashSet discovered;

    public AppInitializer(Context context2) {
        this.appContext = context2.getApplicationContext();
        this.discovered = new HashSet<>();
        this.components = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Only the first caller's context is used. Contexts passed in later calls are
                    // ignored.
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects every metadata entry marked as a startup component, then initializes them all.
    public final void discoverAndInitialize(Bundle metadata) {
        // Metadata keys are treated as class names, and only entries whose string value equals
        // this resource string are loaded.
        String provider = this.appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One set is shared by every top-level doInitialize call in this pass, so it
                // always holds exactly the chain of components still being created.
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (provider.equals(metadata.getString(key, null))) {
                        Class<?> component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discovered.add(component);
                        }
                    }
                }
                // Iteration follows HashSet order, so the run order is fixed only by declared
                // dependencies and not by the order of the metadata.
                for (Class provider2 : (HashSet<Class>) this.discovered) {
                    doInitialize(provider2, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new ExhaustedMarker(5, e);
            }
        }
    }

    /**
     * Cycle trace: A depends on B and B depends on A. doInitialize(A) adds A and recurses into B,
     * which adds B and recurses into A. A is found in initializing and an IllegalStateException is
     * thrown. The Throwable catch at each level wraps it, so it surfaces as an ExhaustedMarker
     * around an ExhaustedMarker.
     */
    public final Object doInitialize(Class component, HashSet initializing) {
        HashMap components2 = this.components;
        boolean enabled = TraceSupport.isEnabled();
        Object result;
        try {
            if (enabled) {
                Trace.beginSection(TraceNames.sectionName(component.getSimpleName()));
            }
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!components2.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!components2.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    // The component leaves initializing only after create succeeds. A failure
                    // leaves it in the set until this pass ends.
                    initializing.remove(component);
                    components2.put(component, result);
                } catch (Throwable e) {
                    throw new ExhaustedMarker(5, e);
                }
            } else {
                result = components2.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
