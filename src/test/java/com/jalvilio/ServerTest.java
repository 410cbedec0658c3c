package com.jalvilio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvilio.standin.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** A test of a screen that talks to the stand-in server, which starts empty of kept data for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.shared();
        server.reset();
    }

    /** Runs the main looper until the condition holds: Volley and Retrofit answer from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
