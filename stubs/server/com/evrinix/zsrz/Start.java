/* Starts the app on the Robolectric host against the stand-in school server:
 * Start [activity class] [extra=value ...]; with no class it starts the launcher. */
package com.evrinix.zsrz;

import com.evrinix.zsrz.server.StartRun;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("zsrz.start", String.join(" ", args));
        Result result = JUnitCore.runClasses(StartRun.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
