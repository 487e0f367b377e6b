/*
 * Base for Robolectric screen tests whose network calls reach a real local HTTP stub. Before each
 * test it starts a MockWebServer and writes that server's URL into the "settings" preferences
 * under "base_url", so every ApiClient built afterwards points at it. After each test the server
 * is shut down. A test queues replies with reply before the screen sends its request, starts the
 * screen through the screen's own static starter, pumps the main looper with waitFor until the
 * callback has updated the views, and lays out the window so RecyclerView rows can be looked up.
 */
package com.dramenix.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.ItemStarlineMarket;
import com.dramenix.games.rest.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Points ApiClient at a MockWebServer and starts screens the way their callers start them. */
public abstract class ServerTest {

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // url("/") ends in a slash, which Retrofit needs in a base URL; the relative endpoint
        // paths then resolve at the server root, so get_main_games is requested as
        // /get_main_games.
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(ApiClient.KEY_BASE_URL, server.url("/").toString()).commit();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String json) {
        // MockWebServer serves queued replies in order, one per request, with status 200 by
        // default, so each test queues exactly what the next call should receive.
        server.enqueue(new MockResponse().setBody(json));
    }

    /** Runs the caller's startActivity from a plain activity and builds the screen from the intent it sent. */
    protected static <T extends Activity> T start(Class<T> screen, Consumer<Context> caller) {
        // A plain Activity acts as the caller, so Robolectric records its startActivity instead of
        // launching anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        // The screen is built from the recorded intent and its extras, so a starter that puts a
        // wrong extra makes the screen fail here.
        return Robolectric.buildActivity(screen, startedBy(host)).setup().get();
    }

    protected static String today() {
        // Formatted as yyyy-MM-dd to compare with the date field that a screen posts for the
        // current day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    protected static ItemStarlineMarket market() {
        ItemStarlineMarket itemStarlineMarket = new ItemStarlineMarket();
        // Tests expect the id "7" as starline_id in the games and results requests.
        itemStarlineMarket.setId("7");
        itemStarlineMarket.setTitle("Milan");
        return itemStarlineMarket;
    }

    protected static ItemStarlineGame game() {
        ItemStarlineGame itemStarlineGame = new ItemStarlineGame();
        // Tests expect the id "11" as game_id in the bid submits.
        itemStarlineGame.setId("11");
        itemStarlineGame.setBaji_name("Morning");
        return itemStarlineGame;
    }

    protected static Intent startedBy(Activity activity) {
        // getNextStartedActivity consumes the recorded intent, so each call returns the next
        // started one, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, as Retrofit's callbacks arrive there. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds and polls every 10 ms; idling the looper after each sleep
        // runs the callbacks posted from the network thread in the meantime.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays a view out on a phone-sized screen, so its RecyclerViews bind their rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
