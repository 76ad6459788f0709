package stubs.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import config.AppConfig;

/**
 * Test support: runs the backend stand-in on a free loopback port for each test, on
 * stubs/api/data.json or a given data file, and points config.AppConfig.baseUrl at it.
 * <pre>
 *   &#64;Rule public final ApiServerRule backend = new ApiServerRule();   // or ("my-data.json")
 *   ... start the screen ...;  backend.deliver();  ... assert on its views ...
 * </pre>
 * Retrofit calls its callbacks on the main looper, as on a device (see MainLooperCallbacks), so
 * deliver() idles the main looper until every call made so far has been answered and handed on.
 */
public class ApiServerRule extends ExternalResource {
    private final int port;
    private final String dataFile;
    private ApiServer server;
    private String previousBaseUrl;

    public ApiServerRule() {
        this("stubs/api/data.json");
    }

    public ApiServerRule(String dataFile) {
        this(0, dataFile);
    }

    /** On a given port, such as the one stubs/firestore.json points the app at; 0 takes a free one. */
    public ApiServerRule(int port, String dataFile) {
        this.port = port;
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws IOException {
        server = ApiServer.start(port, dataFile);
        previousBaseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @Override
    protected void after() {
        server.stop();
        AppConfig.baseUrl = previousBaseUrl;
    }

    /**
     * Idles the main looper until no call is in flight and nothing is left to run on it, five
     * checks in a row (a call handed to a waiting dispatcher thread shows only once it wakes).
     */
    public void deliver() throws InterruptedException {
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (int tries = 0; tries < 2000; tries++) {
            mainLooper.idle();
            quiet = !callInFlight() && mainLooper.isIdle() ? quiet + 1 : 0;
            if (quiet == 5) {
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("calls to the backend stand-in still in flight after 10 s");
    }

    /**
     * OkHttp names its dispatcher thread after the URL while it runs a call, up to the moment the
     * callback is handed to the main looper; a dispatcher thread that was just given a call is
     * still running under its idle name.
     */
    private static boolean callInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http")
                    || name.equals("OkHttp Dispatcher") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Retrofit picks its platform once, when it is first used, from the "java.vm.name" property:
     * on "Dalvik" it posts callbacks to the main looper. This Robolectric plugin (registered in
     * META-INF/services) lets it see "Dalvik" in each sandbox before any test runs, then restores
     * the property so that nothing else (OkHttp) takes the JVM for Android.
     */
    public static class MainLooperCallbacks implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            String vmName = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vmName);
            }
        }
    }
}
