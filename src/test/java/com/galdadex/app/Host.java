package com.galdadex.app;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the start and the tests: runs the main looper (and its delayed messages)
 * while the app's background work (OkHttp, AsyncTask) goes on in real threads.
 */
public final class Host {

    /**
     * Static helpers only; never instantiated.
     */
    private Host() {
    }

    /**
     * What a device does before the app's code runs: the VM is Dalvik (Retrofit then answers on the
     * main thread), the manifest's providers are installed; and the app's servers are the stand-in.
     */
    public static String boot() {
        // Set before any app class reads the VM name, so it must stay first.
        System.setProperty("java.vm.name", "Dalvik");
        // a new process: lifecycle-process's owner (a static) has counted no started activity yet
        Object owner = ProcessLifecycleOwner.get();
        // The owner is a static that outlives one test. Zero counters and both flags set make it
        // look like a process before its first activity starts.
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String base = StubServer.start();
        StubServer.reset();
        StubServer.pointApp(base);
        return base;
    }

    /** Runs the looper until the supplier gives a non-null, non-false value, or the time is up. */
    public static <T> T waitFor(Supplier<T> what, long millis) {
        // The deadline is in wall-clock time, while each pass moves the looper's own clock by 100
        // ms. Looper time therefore runs ahead of real time.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = what.get();
            // Boolean.FALSE counts as "not yet", so a Supplier<Boolean> works as a condition. On
            // timeout the last value is returned unchanged, so callers must check it.
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            try {
                // Gives the real OkHttp and AsyncTask threads time to post their results before
                // the next looper pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting early, returning whatever the
                // supplier last gave.
                Thread.currentThread().interrupt();
                return value;
            }
        }
    }

    /** Runs the looper for a while, so that pending requests answer and their views fill. */
    public static void settle(long millis) {
        // The supplier never succeeds, so this always runs until the deadline, with at least one
        // 100 ms looper pass.
        waitFor(() -> null, millis);
    }
}
